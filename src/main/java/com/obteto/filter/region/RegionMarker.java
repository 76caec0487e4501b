package com.obteto.filter.region;

/* package */interface RegionMarker {
}
