/*
 * Builds one-page AcroForm PDFs with PDFBox and checks single-field and whole-form validators
 * against them, both for passing chains and for failure messages matched by substring. newForm
 * stores the page and form in instance fields, and widget, text and checkBox read them, so newForm
 * must run before any of those helpers for each new document. formPdf lays out text, password,
 * read-only, required, hidden, JavaScript, checkbox, choice, signature and nested fields,
 * optionally adding one whose value overflows its box. fails catches ObteToValidationException
 * through assertThrows, and failsProperty calls property checks by name through reflection.
 */
package com.obteto;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.field.FieldType;
import com.obteto.validators.DocumentValidator;

import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.action.PDFormFieldAdditionalActions;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceEntry;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDComboBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDListBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDNonTerminalField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTerminalField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

public class FieldTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Set by newForm and read by the field helpers; JUnit 4 builds a new test instance per method,
   * so these values never carry over between tests.
   */
  private PDPage page;
  private PDAcroForm form;

  // ---- jobs ----

  @Test
  public void singleFieldValueAndGeometryChecks() throws Exception {
    // The "name" field holds "John Smith" in a 200 by 20 rectangle, which gives the width and
    // height checked here.
    doc(formPdf(true)).hasField("name").containing("Smith").notContaining("Doe")
      .startingWith("John").endingWith("Smith").equalsTo("John Smith")
      .matchingRegex("J.*h").notMatchingRegex("\\d+").ofType(FieldType.TEXT)
      .withHeight(20).withWidth(200).withText().withoutTextOverflow();
  }

  @Test
  public void fieldProperties() throws Exception {
    File pdf = formPdf(true);
    doc(pdf).hasField("cbOn").withProperty().checked();
    doc(pdf).hasField("cbOff").withProperty().unchecked();
    // "name" gets no flags, so it passes every default property; widget sets the printed flag that
    // makes visibleInPrint hold.
    doc(pdf).hasField("name").withProperty().editable().optional().exportable()
      .visibleInPrint().visibleOnScreen().singleLine().singleSelect().notSigned();
    doc(pdf).hasField("ro").withProperty().readOnly();
    doc(pdf).hasField("req").withProperty().required();
    doc(pdf).hasField("noexport").withProperty().notExportable();
    doc(pdf).hasField("noprint").withProperty().notVisibleInPrint().visibleOnScreen();
    doc(pdf).hasField("hidden").withProperty().notVisibleInPrint().notVisibleOnScreen();
    doc(pdf).hasField("comment").withProperty().multiLine();
    doc(pdf).hasField("list").withProperty().multiSelect();
    doc(pdf).hasField("pwd").withProperty().passwordProtected();
    doc(pdf).hasField("signed").withProperty().signed();
  }

  @Test
  public void fieldJavaScript() throws Exception {
    // The keystroke action set on "js" in formPdf holds this function name.
    doc(formPdf(true)).hasField("js").withJavaScript().containing("AFNumber_Keystroke");
  }

  @Test
  public void allFields() throws Exception {
    // Without the overflow field the form passes whole-form overflow checks; 18 counts the 17
    // fields added through widget and text plus one for the person branch.
    File pdf = formPdf(false);
    doc(pdf).hasFields().withoutDuplicateNames().allWithoutTextOverflow();
    // "person.name" is the nested field's full name, distinct from the top-level "name".
    doc(pdf).hasFields("name", "combo", "person.name");
    doc(pdf).hasNumberOfFields(18);
  }

  @Test
  public void missingFieldOrOtherValueFailsNamingTheField() throws Exception {
    File pdf = formPdf(true);
    fails(() -> doc(pdf).hasField("nope"), "form field named 'nope'");
    fails(() -> doc(pdf).hasFields("name", "nope"), "form field named 'nope'");
    // The failure message quotes the field's actual value after "Field value:".
    fails(() -> doc(pdf).hasField("name").equalsTo("John"), "'name'",
      "does not equal", "Field value: John Smith");
  }

  // ---- rules and error paths ----

  @Test
  public void valueChecksFail() throws Exception {
    File pdf = formPdf(true);
    fails(() -> doc(pdf).hasField("name").containing("Doe"), "'name'", "does not contain");
    fails(() -> doc(pdf).hasField("name").notContaining("Smith"), "'name'", "'Smith', but must not");
    fails(() -> doc(pdf).hasField("name").startingWith("Smith"), "'name'", "does not start");
    fails(() -> doc(pdf).hasField("name").endingWith("John"), "'name'", "does not end");
    fails(() -> doc(pdf).hasField("name").matchingRegex("\\d+"), "'name'", "does not match");
    fails(() -> doc(pdf).hasField("name").notMatchingRegex("J.*"), "'name'", "'J.*', but must not");
    // "empty" is created with a null value, so it has no text.
    fails(() -> doc(pdf).hasField("empty").withText(), "'empty'", "contains no text");
  }

  @Test
  public void typesAndChoiceValues() throws Exception {
    File pdf = formPdf(true);
    doc(pdf).hasField("combo").ofType(FieldType.CHOICE).equalsTo("green").withoutTextOverflow();
    // The two selected list values come back joined with ", ".
    doc(pdf).hasField("list").ofType(FieldType.CHOICE).equalsTo("a, c");
    doc(pdf).hasField("cbOn").ofType(FieldType.CHECKBOX);
    doc(pdf).hasField("sig").ofType(FieldType.SIGNATURE);
    fails(() -> doc(pdf).hasField("name").ofType(FieldType.CHOICE), "'name'", "expected type");
    fails(() -> doc(pdf).hasField("combo").ofType(FieldType.TEXT), "'combo'", "expected type");
  }

  @Test
  public void sizes() throws Exception {
    File pdf = formPdf(true);
    // The third argument is a tolerance: 200 points lies within 199 ± 1, and 200 × 25.4 / 72 ≈
    // 70.6 mm lies within 71 ± 2.
    doc(pdf).hasField("name").withWidth(199, FormatUnit.POINTS, 1)
      .withWidth(71, FormatUnit.MILLIMETER, 2).withHeight(19, FormatUnit.POINTS, 1);
    // Without a tolerance, 21 must match exactly, so the actual 20 points fails.
    fails(() -> doc(pdf).hasField("name").withHeight(21), "'name'", "Actual height: 20 points");
    fails(() -> doc(pdf).hasField("name").withWidth(100), "'name'", "Actual width: 200 points");
  }

  @Test
  public void textOverflow() throws Exception {
    File pdf = formPdf(true);
    // "overflow" puts a long sentence in 12 pt Helvetica into a box only 60 points wide.
    fails(() -> doc(pdf).hasField("overflow").withoutTextOverflow(), "'overflow'", "does not fit");
    // a signature field without appearance stream has nothing to overflow
    doc(pdf).hasField("sig").withoutTextOverflow();
    // Two lines fit in the 40-point-high multi-line box.
    doc(pdf).hasField("comment").withoutTextOverflow();
    // The whole-form check fails on the same field that allFields leaves out.
    fails(() -> doc(pdf).hasFields().allWithoutTextOverflow(), "'overflow'", "does not fit");
  }

  @Test
  public void propertiesFail() throws Exception {
    File pdf = formPdf(true);
    // The property name must equal a public no-argument method of the property validator, because
    // failsProperty looks it up by reflection.
    failsProperty(pdf, "cbOff", "checked", "is not checked");
    failsProperty(pdf, "cbOn", "unchecked", "is checked, but must not be");
    failsProperty(pdf, "ro", "editable", "is not editable");
    failsProperty(pdf, "name", "readOnly", "is not read-only");
    failsProperty(pdf, "name", "required", "is not required");
    failsProperty(pdf, "req", "optional", "is not optional");
    failsProperty(pdf, "noexport", "exportable", "is not exportable");
    failsProperty(pdf, "name", "notExportable", "is exportable, but must not be");
    failsProperty(pdf, "noprint", "visibleInPrint", "is not visible in print");
    failsProperty(pdf, "name", "notVisibleInPrint", "is visible in print, but must not be");
    failsProperty(pdf, "hidden", "visibleOnScreen", "is not visible on screen");
    failsProperty(pdf, "noprint", "notVisibleOnScreen", "is visible on screen, but must not be");
    failsProperty(pdf, "name", "multiLine", "is not a multi-line field");
    failsProperty(pdf, "comment", "singleLine", "is not a single-line field");
    // A combo box also fails the single-line check, not only a multi-line text field.
    failsProperty(pdf, "combo", "singleLine", "is not a single-line field");
    failsProperty(pdf, "combo", "multiSelect", "does not allow multiple selection");
    failsProperty(pdf, "list", "singleSelect", "allows multiple selection, but must not");
    failsProperty(pdf, "name", "passwordProtected", "is not password protected");
    failsProperty(pdf, "sig", "signed", "is not signed");
    failsProperty(pdf, "signed", "notSigned", "is signed, but must not be");
  }

  @Test
  public void javaScriptFails() throws Exception {
    File pdf = formPdf(true);
    fails(() -> doc(pdf).hasField("js").withJavaScript().containing("alert"), "'js'",
      "does not contain the expected text 'alert'");
    // "name" has no additional actions, so asking for JavaScript fails at once.
    fails(() -> doc(pdf).hasField("name").withJavaScript(), "'name'", "has no JavaScript action");
    // JS held in a stream instead of a string
    doc(pdf).hasField("jsstream").withJavaScript().containing("app.alert");
  }

  @Test
  public void allFieldsFail() throws Exception {
    // Two fields share the name "twice", so there are three fields in total.
    File dup = folder.newFile("dup.pdf");
    try (PDDocument d = newForm()) {
      text("twice", 700, "1");
      text("twice", 650, "2");
      text("once", 600, "3");
      d.save(dup);
    }
    fails(() -> doc(dup).hasFields().withoutDuplicateNames(), "duplicate names", "twice");
    fails(() -> doc(dup).hasField("twice"), "'twice'", "exists more than once");
    fails(() -> doc(dup).hasNumberOfFields(2), "Expected: 2", "Actual: 3");
    File none = folder.newFile("none.pdf");
    // This document has no AcroForm at all: hasFields fails, yet a count of zero passes.
    try (PDDocument d = new PDDocument()) {
      d.addPage(new PDPage());
      d.save(none);
    }
    fails(() -> doc(none).hasFields(), "does not contain form fields");
    doc(none).hasNumberOfFields(0);
  }

  // ---- helpers ----

  private static DocumentValidator doc(File pdf) {
    return AssertThat.document(pdf);
  }

  private static void fails(ThrowingRunnable call, String... parts) {
    // Only ObteToValidationException or a subclass satisfies assertThrows; every part must appear
    // in the message, which also serves as the assertion text.
    String message = assertThrows(ObteToValidationException.class, call).getMessage();
    for (String part : parts) {
      assertTrue(message, message.contains(part));
    }
  }

  private static void failsProperty(File pdf, String field, String property, String part) {
    fails(() -> {
      Object validator = doc(pdf).hasField(field).withProperty();
      try {
        // Reflection wraps the validator's exception in InvocationTargetException; rethrowing the
        // cause lets assertThrows see the library's exception, while a misspelled method name
        // fails with a different type.
        validator.getClass().getMethod(property).invoke(validator);
      } catch (java.lang.reflect.InvocationTargetException e) {
        throw e.getCause();
      }
    }, "'" + field + "'", part);
  }

  private PDDocument newForm() {
    PDDocument d = new PDDocument();
    page = new PDPage();
    d.addPage(page);
    form = new PDAcroForm(d);
    d.getDocumentCatalog().setAcroForm(form);
    PDResources resources = new PDResources();
    // The font under "Helv" in the default resources, together with the default appearance, is
    // what setValue uses to build the appearance streams the overflow checks read.
    resources.put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA);
    form.setDefaultResources(resources);
    form.setDefaultAppearance("/Helv 10 Tf 0 g");
    return d;
  }

  /**
   * A freshly built terminal field has one widget; this adds it to the current page and registers
   * the field among the form's top-level fields.
   */
  private <T extends PDTerminalField> T widget(T field, String name, PDRectangle rect)
    throws Exception {
    field.setPartialName(name);
    PDAnnotationWidget widget = field.getWidgets().get(0);
    widget.setRectangle(rect);
    widget.setPage(page);
    widget.setPrinted(true);
    page.getAnnotations().add(widget);
    form.getFields().add(field);
    return field;
  }

  private PDTextField text(String name, float y, String value) throws Exception {
    // Every text field sits at x 50 with a 200 by 20 box; a null value leaves it unset so callers
    // can change the box or flags before setting the value.
    PDTextField field = widget(new PDTextField(form), name, new PDRectangle(50, y, 200, 20));
    if (value != null) {
      field.setValue(value);
    }
    return field;
  }

  private void checkBox(String name, float y, boolean checked) throws Exception {
    PDCheckBox box = widget(new PDCheckBox(form), name, new PDRectangle(300, y, 15, 15));
    COSDictionary states = new COSDictionary();
    // Appearance states named "Yes" and "Off" give check() an on-state to pick up and unCheck()
    // its off-state.
    for (String state : new String[] {"Yes", "Off"}) {
      PDAppearanceStream stream = new PDAppearanceStream(new COSStream());
      stream.setBBox(new PDRectangle(15, 15));
      states.setItem(state, stream);
    }
    PDAppearanceDictionary appearance = new PDAppearanceDictionary();
    appearance.setNormalAppearance(new PDAppearanceEntry(states));
    box.getWidgets().get(0).setAppearance(appearance);
    if (checked) {
      box.check();
    } else {
      box.unCheck();
    }
  }

  /** One page with 19 fields (18 without the overflowing one). */
  private File formPdf(boolean withOverflow) throws Exception {
    // newFile gives a unique name, so formPdf can be called more than once per test.
    File file = folder.newFile();
    try (PDDocument d = newForm()) {
      text("name", 740, "John Smith");
      text("empty", 710, null);
      if (withOverflow) {
        PDTextField overflow = text("overflow", 680, null);
        // The default appearance and the narrowed box are changed before setValue, so the
        // generated appearance is built for 12 pt in 60 points.
        overflow.setDefaultAppearance("/Helv 12 Tf 0 g");
        overflow.getWidgets().get(0).setRectangle(new PDRectangle(50, 680, 60, 20));
        overflow.setValue("This value is much too long for the box");
      }
      PDTextField comment = text("comment", 630, null);
      // Height and multiline are set before the value so the two lines are laid out in the taller
      // box.
      comment.getWidgets().get(0).setRectangle(new PDRectangle(50, 630, 200, 40));
      comment.setMultiline(true);
      comment.setValue("line one\nline two");
      PDTextField password = text("pwd", 600, null);
      password.setPassword(true);
      password.setValue("secret");
      // These flags are set after the value, as setValue does not depend on them.
      text("ro", 570, "fixed").setReadOnly(true);
      text("req", 540, "needed").setRequired(true);
      text("noexport", 510, "x").setNoExport(true);
      PDFormFieldAdditionalActions actions = new PDFormFieldAdditionalActions();
      // A keystroke action whose script is held as a string.
      actions.setK(new PDActionJavaScript("AFNumber_Keystroke(2, 0, 0, 0, \"\", true);"));
      text("js", 480, "1").getCOSObject().setItem(COSName.AA, actions);
      // The script is held in a stream, then attached as a validate action through a hand-built
      // dictionary.
      COSStream script = new COSStream();
      try (OutputStream out = script.createOutputStream()) {
        out.write("app.alert('changed');".getBytes("ISO-8859-1"));
      }
      COSDictionary action = new COSDictionary();
      action.setItem(COSName.S, COSName.JAVA_SCRIPT);
      action.setItem(COSName.JS, script);
      COSDictionary streamActions = new COSDictionary();
      streamActions.setItem(COSName.V, action);
      text("jsstream", 450, "2").getCOSObject().setItem(COSName.AA, streamActions);
      text("hidden", 420, "h").getWidgets().get(0).setHidden(true);
      // widget sets the printed flag, so it must be cleared here after the field is made.
      text("noprint", 390, "n").getWidgets().get(0).setPrinted(false);
      checkBox("cbOn", 740, true);
      checkBox("cbOff", 710, false);
      PDComboBox combo = widget(new PDComboBox(form), "combo", new PDRectangle(300, 670, 100, 20));
      combo.setOptions(Arrays.asList("red", "green", "blue"));
      combo.setValue("green");
      PDListBox list = widget(new PDListBox(form), "list", new PDRectangle(300, 600, 100, 60));
      list.setOptions(Arrays.asList("a", "b", "c"));
      list.setMultiSelect(true);
      list.setValue(Arrays.asList("a", "c"));
      // "sig" gets no value, so it counts as unsigned and has no appearance stream.
      widget(new PDSignatureField(form), "sig", new PDRectangle(300, 540, 150, 40));
      PDSignatureField signed = widget(new PDSignatureField(form), "signed",
        new PDRectangle(300, 490, 150, 40));
      PDSignature signature = new PDSignature();
      signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
      signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
      // A signature dictionary with filter and subfilter but no signature bytes is enough for the
      // signed check to pass.
      signed.getCOSObject().setItem(COSName.V, signature);
      PDNonTerminalField person = new PDNonTerminalField(form);
      person.setPartialName("person");
      PDTextField personName = new PDTextField(form);
      personName.setPartialName("name");
      // The parent link and the children list are both set by hand; only the parent goes into the
      // form's top-level fields, so the child's widget is placed on the page here instead of
      // through widget.
      personName.getCOSObject().setItem(COSName.PARENT, person);
      person.setChildren(Arrays.<PDField>asList(personName));
      form.getFields().add(person);
      PDAnnotationWidget widget = personName.getWidgets().get(0);
      widget.setRectangle(new PDRectangle(300, 440, 150, 20));
      widget.setPage(page);
      widget.setPrinted(true);
      page.getAnnotations().add(widget);
      // The value is set only after the widget has its rectangle and page.
      personName.setValue("Ann");
      d.save(file);
    }
    return file;
  }
}
