package com.obteto.filter.image;

import java.awt.Rectangle;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

@Generated
public class ImageRegion {

	private int leftX;
	private int upperY;
	private int width;
	private int height;
	private int fullImageHeight;
	private int fullImageWidth;

	@Guarded
	public ImageRegion(int leftX, int upperY, int width, int height) {
		GuardAspect.getInstance().checkImageRegionArgs(leftX, upperY, width, height);
		this.leftX = leftX;
		this.upperY = upperY;
		this.width = width;
		this.height = height;
	}

	public int getLeftX() {
		return leftX;
	}

	public int getUpperY() {
		return upperY;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Rectangle getAwtRectangle() {
		return new Rectangle(leftX, upperY, width, height);
	}

	public void setFullImageHeight(int fullHeight) {
		this.fullImageHeight = fullHeight;
	}

	public void setFullImageWidth(int fullWidth) {
		this.fullImageWidth = fullWidth;
	}

	public ImageRegion getRotated90() {
		int xRot = upperY;
		int yRot = fullImageWidth - leftX - width;
		int heightRot = height;
		int widthRot = width;
		ImageRegion rot = new ImageRegion(xRot, yRot, heightRot, widthRot);
		rot.setFullImageHeight(fullImageWidth);
		rot.setFullImageWidth(fullImageHeight);
		return rot;
	}

	public ImageRegion getFlippedVertically() {
		int xVFlip = leftX;
		int yVFlip = fullImageHeight - height - upperY;
		int widthVFlip = width;
		int heightVFlip = height;
		ImageRegion vFlip = new ImageRegion(xVFlip, yVFlip, widthVFlip, heightVFlip);
		vFlip.setFullImageHeight(fullImageHeight);
		vFlip.setFullImageWidth(fullImageWidth);
		return vFlip;
	}

	public ImageRegion getFlippedHorizontally() {
		int xHFlip = fullImageWidth - width - leftX;
		int yHFlip = upperY;
		int widthHFlip = width;
		int heightHFlip = height;
		ImageRegion hFlip = new ImageRegion(xHFlip, yHFlip, widthHFlip, heightHFlip);
		hFlip.setFullImageHeight(fullImageHeight);
		hFlip.setFullImageWidth(fullImageWidth);
		return hFlip;
	}

}
