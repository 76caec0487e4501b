package obfuscated;

import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.InvalidArgumentEmptyArrayMessage;
import com.obteto.messages.InvalidArgumentEmptyStringMessage;
import com.obteto.messages.InvalidArgumentFileNotExistsMessage;
import com.obteto.messages.InvalidArgumentIntNegativeMessage;
import com.obteto.messages.InvalidArgumentIntNotPositiveMessage;
import com.obteto.messages.InvalidArgumentParameterNullMessage;
import com.obteto.messages.NoDocumentGivenMessage;

import java.io.File;
import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * <p>
 * Aspect that checks the arguments of guarded methods and constructors before
 * they are executed. Violations throw a {@link ObteToValidationException}.
 * </p>
 *
 */
@Aspect
public class GuardAspect {

    /**
     * Keeps any error thrown while creating the instance. getInstance passes it on as the cause.
     */
    private static Throwable initError;

    /*
     * Any error while creating the instance is kept and reported by
     * getInstance().
     */
    static {
        // Throwable is caught so that class loading never fails. instance then stays null and
        // getInstance throws instead.
        try {
            // instance is declared below without an initializer. Static initializers run in
            // textual order, so adding "= null" there would erase the instance created here.
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * This field holds the instance of this aspect.<br>
     * Initialized when the class is loaded.
     */
    public static GuardAspect instance;

    /**
     * <p>
     * This inspects the parameters of the method
     * 
     * @param objParam guarded parameter of type object, not <tt>null</tt>.
     */
    @Before("execution(@Guarded * com.obteto.AssertThat.*(..))"
            + " && args(objParam)")
    public void checkArgument(Object objParam) {
        // Advice runs before the guarded method, so a thrown exception stops the call. Null is
        // checked first; only String arguments are also checked for emptiness.
        assertNotNull(objParam);
        checkNotEmptyString(objParam);
    }

    /**
     * Checks whether the arguments are okay.
     * 
     * @param objParam the array of documents to check.
     */
    @Before("execution(@Guarded * com.obteto.AssertThat.*(..))"
            + " && args(objParam)")
    public void checkArrayArgument(Object[] objParam) {
        // Null is checked before the length is read. An empty array reports that no document was
        // given, and then each element is checked. For an array argument, checkArgument applies as
        // well.
        assertNotNull(objParam);
        checkDocumentsGiven(objParam);
        checkNonNullElements(objParam);
    }

    /**
     * Checks whether the arguments are okay.
     * 
     * @param objParam1 the first argument.
     * @param objParam2 the second argument.
     */
    @Before("execution(@Guarded * com.obteto.AssertThat.*(..))"
            + " && args(objParam1, objParam2)")
    public void checkArgumentPair(Object objParam1, Object objParam2) {
        // Both arguments are null-checked before either is checked for emptiness, so a null second
        // argument is reported even when the first is an empty string.
        assertNotNull(objParam1);
        assertNotNull(objParam2);
        checkNotEmptyString(objParam1);
        checkNotEmptyString(objParam2);
    }

    /**
     * Test preconditions.
     * 
     * @param leftX the left x coordinate.
     * @param upperY the upper y coordinate.
     * @param width the width.
     * @param height the height.
     * @param formatUnit the used {@link FormatUnit}.
     */
    @Before("execution(@Guarded com.obteto.filter.region.ClippingArea.new(..))"
            + " && args(leftX, upperY, width, height, formatUnit)")
    public void checkClippingAreaArgs(
    
    int leftX, int upperY, int width, int height, FormatUnit formatUnit) {
        // The int values are boxed to Integer, which is the type checkNotNegative tests. Zero is
        // allowed, and formatUnit is not checked.
        checkNotNegative(leftX);
        checkNotNegative(upperY);
        checkNotNegative(width);
        checkNotNegative(height);
    }

    /**
     * Checks whether the {@link Calendar} object is not <code>null</code>.
     * 
     * @param param1 the {@link Calendar} to test.
     */
    @Before("execution(@Guarded * com.obteto.DateResolution.*(..))"
            + " && args(param1)")
    public void checkDateArgument(Calendar param1) {
        // Only null is rejected; any Calendar value passes.
        assertNotNull(param1);
    }

    /**
     * Checks whether the {@link Calendar} objects are not <code>null</code>.
     * 
     * @param param1 the first {@link Calendar} to test.
     * @param param2 the second {@link Calendar} to test.
     */
    @Before("execution(@Guarded * com.obteto.DateResolution.*(..))"
            + " && args(param1, param2)")
    public void checkDateRangeArguments(Calendar param1, Calendar param2) {
        assertNotNull(param1);
        assertNotNull(param2);
    }

    /**
     * Checks whether the parameters are okay.
     * 
     * @param widthInMillis the width in millimeters.
     * @param heightInMillis the height in millimeters.
     */
    @Before("execution(@Guarded com.obteto.DocumentFormatMillis.new(..))"
            + " && args(widthInMillis, heightInMillis)")
    public void checkMillisArguments(Integer widthInMillis,
                                     Integer heightInMillis) {
        // The null check must come first. checkNotNegative lets null through because null fails
        // its instanceof test.
        assertNotNull(widthInMillis);
        assertNotNull(heightInMillis);
        checkNotNegative(widthInMillis);
        checkNotNegative(heightInMillis);
    }

    /**
     * @param leftX the left x coordinate.
     * @param upperY the upper y coordinate.
     * @param width the width.
     * @param height the height.
     */
    @Before("execution(@Guarded com.obteto.filter.image.ImageRegion.new(..))"
            + " && args(leftX, upperY, width, height)")
    public void checkImageRegionArgs(int leftX, int upperY, int width, int height) {
        // Zero is allowed for every value; only negatives are rejected.
        checkNotNegative(leftX);
        checkNotNegative(upperY);
        checkNotNegative(width);
        checkNotNegative(height);
    }

    /**
     * Checks whether the argument is positive.
     * 
     * @param pageNumber the page number.
     */
    @Before("execution(@Guarded * com.obteto.filter.page.PagesToUse.*(..))"
            + " && args(pageNumber)")
    public void checkPageArgument(int pageNumber) {
        // Page numbers must be at least 1; 0 throws the not-positive message.
        checkPositive(pageNumber);
    }

    /**
     * Checks whether the arguments are okay.
     * 
     * @param pageNumbers the page numbers.
     */
    @Before("execution(@Guarded * com.obteto.filter.page.PagesToUse.*(..))"
            + " && args(pageNumbers)")
    public void checkPagesArguments(int... pageNumbers) {
        // An empty array is rejected before any element is looked at. For {1, 0, 3} the check
        // stops at 0.
        checkNotEmptyIntArray(pageNumbers);
        checkPositiveInts(pageNumbers);
    }

    /**
     * Checks whether the arguments are okay.
     * 
     * @param leftX the left x coordinate.
     * @param upperY the upper y coordinate.
     * @param width the width.
     * @param height the height.
     * @param formatUnit the {@link FormatUnit}.
     */
    @Before("execution(@Guarded com.obteto.filter.region.PageRegion.new(..))"
            + " && args(leftX, upperY, width, height, formatUnit)")
    public void checkPageRegionArgs(int leftX, int upperY, int width, int height,
                                    FormatUnit formatUnit) {
        // The same rule as for the clipping area: each value must be at least 0, and formatUnit is
        // not checked.
        checkNotNegative(leftX);
        checkNotNegative(upperY);
        checkNotNegative(width);
        checkNotNegative(height);
    }

    /**
     * @param objParam the object to test.
     */
    @Before("execution(@Guarded * com.obteto.filter.region.PageRegion.*(..))"
            + " && args(objParam)")
    public void checkRegionArgument(Object objParam) {
        // A File argument must also exist. A String must be non-empty.
        assertNotNull(objParam);
        checkNotEmptyString(objParam);
        checkFileExists(objParam);
    }

    /**
     * Checks the input arguments.
     * 
     * @param objParam the object to test.
     */
    @Before("execution(@Guarded com.obteto.filter.file.*.new(..))"
            + " && args(objParam)")
    public void checkFileArgument(Object objParam) {
        // Only null and empty strings are rejected here. File existence is not checked for these
        // constructors.
        assertNotNull(objParam);
        checkNotEmptyString(objParam);
    }

    /**
     * @param objParam the object to test.
     */
    @Before("execution(@Guarded com.obteto.PDFVersion.new(..))"
            + " && args(objParam)")
    public void checkVersionString(String objParam) {
        // An empty version string is rejected as well as null.
        assertNotNull(objParam);
        checkNotEmptyString(objParam);
    }

    /**
     * @param objParam the object to test.
     */
    @Before("execution(@Guarded * com.obteto.PDFVersion.*(..))"
            + " && args(objParam)")
    public void checkVersionArgument(Object objParam) {
        assertNotNull(objParam);
        checkNotEmptyString(objParam);
    }

    /**
     * @param leftX the left x coordinate.
     * @param upperY the upper y coordinate.
     * @param width the width.
     * @param height the height.
     */
    @Before("execution("
            + "@Guarded com.obteto.filter.region.RectangleUpperLeftBasedMillis.new(..))"
            + " && args(leftX, upperY, width, height)")
    public void checkRectangleMillisArgs(int leftX, int upperY, int width,
                                         int height) {
        // Zero is allowed for every value; only negatives are rejected.
        checkNotNegative(leftX);
        checkNotNegative(upperY);
        checkNotNegative(width);
        checkNotNegative(height);
    }

    /**
     * @param value the value to set.
     */
    @Before("execution("
            + "@Guarded * com.obteto.filter.region"
            + ".RectangleUpperLeftBasedMillis.*(..)) && args(value)")
    public void checkRectangleMillisValue(int value) {
        // A single setter value may be 0 but not negative.
        checkNotNegative(value);
    }

    /**
     * @param value the value to set.
     */
    @Before("execution("
            + "@Guarded * com.obteto.filter.region"
            + ".RectangleUpperLeftBasedPoints.*(..)) && args(value)")
    public void checkRectanglePointsValue(int value) {
        // A single setter value may be 0 but not negative.
        checkNotNegative(value);
    }

    /**
     * @param leftX the left x coordinate.
     * @param upperY the upper y coordinate.
     * @param width the width.
     * @param height the height.
     */
    @Before("execution("
            + "@Guarded com.obteto.filter.region"
            + ".RectangleUpperLeftBasedPoints.new(..))"
            + " && args(leftX, upperY, width, height)")
    public void checkRectanglePointsArgs(int leftX, int upperY, int width,
                                         int height) {
        // Zero is allowed for every value; only negatives are rejected.
        checkNotNegative(leftX);
        checkNotNegative(upperY);
        checkNotNegative(width);
        checkNotNegative(height);
    }

    /**
     * @param objParam the object to test.
     */
    @Before("execution(@Guarded * com.obteto.validators.*.*(..))"
            + " && args(objParam)")
    public void checkValidatorArgument(Object objParam) {
        // All checks run, and each ignores types it does not handle. A String is tested for
        // emptiness, an Integer for sign, and a File for existence.
        assertNotNull(objParam);
        checkNotEmptyString(objParam);
        checkNotNegative(objParam);
        checkFileExists(objParam);
    }

    /**
     * @param objParam1 the first object.
     * @param objParam2 the second object.
     */
    @Before("execution(@Guarded * com.obteto.validators.*.*(..))"
            + " && args(objParam1, objParam2)")
    public void checkValidatorArgumentPair(Object objParam1, Object objParam2) {
        // Every argument is null-checked before any type-specific check runs.
        assertNotNull(objParam1);
        assertNotNull(objParam2);
        checkNotEmptyString(objParam1);
        checkNotEmptyString(objParam2);
        checkNotNegative(objParam1);
        checkNotNegative(objParam2);
        checkFileExists(objParam1);
        checkFileExists(objParam2);
    }

    /**
     * @param objParam1 the first object.
     * @param objParam2 the second object.
     * @param objParam3 the third object.
     */
    @Before("execution(@Guarded * com.obteto.validators.*.*(..))"
            + " && args(objParam1, objParam2, objParam3)")
    public void checkValidatorArgumentTriple(Object objParam1,
                                             Object objParam2,
                                             Object objParam3) {
        // Every argument is null-checked before any type-specific check runs.
        assertNotNull(objParam1);
        assertNotNull(objParam2);
        assertNotNull(objParam3);
        checkNotEmptyString(objParam1);
        checkNotEmptyString(objParam2);
        checkNotEmptyString(objParam3);
        checkNotNegative(objParam1);
        checkNotNegative(objParam2);
        checkNotNegative(objParam3);
        checkFileExists(objParam1);
        checkFileExists(objParam2);
        checkFileExists(objParam3);
    }

    /**
     * @param arrayParam the array to test.
     */
    @Before("execution(@Guarded * com.obteto.validators.*.*(..))"
            + " && args(arrayParam)")
    public void checkValidatorArray(Object[] arrayParam) {
        // An empty array gives the empty-array message, not the no-document message used for
        // AssertThat. Integer elements are not sign-checked.
        assertNotNull(arrayParam);
        checkNotEmptyArray(arrayParam);
        for (Object o : arrayParam) {
            assertNotNull(o);
            checkNotEmptyString(o);
            checkFileExists(o);
        }
    }

    /**
     * @param label the bookmark label.
     * @param pageNumber the page number.
     */
    @Before("execution(@Guarded * com.obteto.validators.*.withLabelLinkingToPage(..))"
            + " && args(label, pageNumber)")
    public void checkLabelAndPage(String label, int pageNumber) {
        // The label must be non-empty and the page at least 1.
        assertNotNull(label);
        checkNotEmptyString(label);
        checkPositive(pageNumber);
    }

    /**
     * @param stringParam the object to test.
     */
    @Before("execution(@Guarded * com.obteto.adapter.pdfbox.Document.*(..))"
            + " && args(stringParam)")
    public void checkDocumentPath(String stringParam) {
        // Rejects null and the empty string "", but not a blank string such as " ".
        assertNotNull(stringParam);
        checkNotEmptyString(stringParam);
    }

    /**
     * @param param1 the object to test.
     */
    @Before("execution(@Guarded * com.obteto.adapter.pdfbox.Document.load*(..))"
            + " && args(param1)")
    public void checkDocumentLoadArgument(Object param1) {
        // Only null and empty strings are rejected. A File is not checked for existence here.
        assertNotNull(param1);
        checkNotEmptyString(param1);
    }

    /**
     * @param param1 the first object.
     * @param param2 the second object.
     */
    @Before("execution(@Guarded * com.obteto.adapter.pdfbox.Document.load*(..))"
            + " && args(param1, param2)")
    public void checkDocumentLoadArguments(Object param1, Object param2) {
        assertNotNull(param1);
        assertNotNull(param2);
        checkNotEmptyString(param1);
        checkNotEmptyString(param2);
    }

    /**
     * @param args the arguments to be checked.
     */
    private void checkNonNullElements(Object[] args) {
        // Elements are only checked for null and empty strings. Numbers and files are not
        // inspected.
        for (Object o : args) {
            assertNotNull(o);
            checkNotEmptyString(o);
        }
    }

    /**
     * @param arg the check argument.
     */
    private static void checkDocumentsGiven(Object[] arg) {
        // An empty array means no document was given, so nothing could be asserted.
        if (arg.length == 0) {
            NoDocumentGivenMessage me = new NoDocumentGivenMessage();
            throw new ObteToValidationException(me);
        }
    }

    /**
     * @param objParam the object to be checked.
     */
    private void checkFileExists(Object objParam) {
        // Only File instances are checked; any other type passes. exists() is also true for a
        // directory.
        if (objParam instanceof File) {
            File file = (File)objParam;
            if (!file.exists()) {
                InvalidArgumentFileNotExistsMessage me = new InvalidArgumentFileNotExistsMessage(file);
                throw new ObteToValidationException(me);
            }
        }
    }

    /**
     * @param objParam the object to be checked.
     */
    private void checkNotEmptyString(Object objParam) {
        // isEmpty tests length 0 only, so " " passes. Non-String arguments pass unchecked.
        if (objParam instanceof String) {
            String string = (String)objParam;
            if (string.isEmpty()) {
                InvalidArgumentEmptyStringMessage me = new InvalidArgumentEmptyStringMessage();
                throw new ObteToValidationException(me);
            }
        }
    }

    /**
     * @param objParam the object to test.
     */
    private void checkNotNegative(Object objParam) {
        // Only Integer is tested, so Long values and null pass. Callers check null first.
        if (objParam instanceof Integer) {
            int value = (Integer)objParam;
            if (value < 0) {
                InvalidArgumentIntNegativeMessage me = new InvalidArgumentIntNegativeMessage();
                throw new ObteToValidationException(me);
            }
        }
    }

    /**
     * @param objParam the object to be checked.
     */
    private void assertNotNull(Object objParam) {
        if (objParam == null) {
            InvalidArgumentParameterNullMessage me = new InvalidArgumentParameterNullMessage();
            throw new ObteToValidationException(me);
        }
    }

    /**
     * @param objParam the object to be tested.
     */
    private void checkPositive(int objParam) {
        // Zero fails here, unlike in checkNotNegative.
        if (objParam <= 0) {
            InvalidArgumentIntNotPositiveMessage me = new InvalidArgumentIntNotPositiveMessage();
            throw new ObteToValidationException(me);
        }
    }

    /**
     * @param objParam the object to be tested.
     */
    private void checkNotEmptyArray(Object[] objParam) {
        // A separate variant is needed because int[] is not an Object[].
        if (objParam.length == 0) {
            InvalidArgumentEmptyArrayMessage me = new InvalidArgumentEmptyArrayMessage();
            throw new ObteToValidationException(me);
        }
    }

    /**
     * @param objParam the object to be tested.
     */
    private void checkNotEmptyIntArray(int[] objParam) {
        if (objParam.length == 0) {
            InvalidArgumentEmptyArrayMessage me = new InvalidArgumentEmptyArrayMessage();
            throw new ObteToValidationException(me);
        }
    }

    /**
     * @param objParam the object to be tested.
     */
    private void checkPositiveInts(int[] objParam) {
        // Stops at the first value below 1.
        for (int o : objParam) {
            checkPositive(o);
        }
    }

    /**
     * Returns the single instance of this aspect.
     * 
     * @return the single instance of this aspect.
     */
    public static GuardAspect getInstance() {
        // instance is null only if createInstance threw. The kept error is passed as the cause.
        if (instance == null) {
            throw new NoAspectBoundException(
                    "com.obteto.internal.guard.GuardAspect",
                    initError);
        }
        return instance;
    }

    /**
     * Tells whether the single instance of this aspect exists.
     * 
     * @return <tt>true</tt> iff the {@link #instance} of this class is
     *         initialized.
     */
    public static boolean isInstantiated() {
        // Equivalent to instance != null.
        if (instance == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates the single instance of this aspect.
     */
    private static void createInstance() {
        // Called only from the static initializer.
        instance = new GuardAspect();
    }
}
