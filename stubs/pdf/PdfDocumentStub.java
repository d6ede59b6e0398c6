/*
 * Stand-in for the PDF writer of an Android device, which draws through native code that
 * Robolectric does not give (there PdfDocument fails with "document is closed!"). A Robolectric
 * shadow of PdfDocument: each page's canvas keeps the text drawn inside the page's clip, and
 * writeTo hands the pages on to PDFBox, which writes them as a PDF with that text.
 */
package pdf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Records each started page's info and canvas in parallel lists; writeTo then replays every kept
 * text run onto a PDFBox page of the same size, subtracting y from the page height since PDF
 * counts y upward.
 */
@Implements(PdfDocument.class)
public class PdfDocumentStub {
    @RealObject private PdfDocument document;
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    private final List<TextCanvas> canvases = new ArrayList<>();

    /**
     * Unlike PdfDocument, which throws when the previous page is unfinished or the document is
     * closed, this stub starts a page with no check.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        TextCanvas canvas = new TextCanvas();
        infos.add(info);
        canvases.add(canvas);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    /**
     * Does nothing here, whereas PdfDocument ends the current page and throws for a page that is
     * not current.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {}

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            for (int i = 0; i < infos.size(); i++) {
                int height = infos.get(i).getPageHeight();
                PDPage page = new PDPage(new PDRectangle(infos.get(i).getPageWidth(), height));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    for (Object[] run : canvases.get(i).runs) {
                        content.beginText();
                        content.setFont(font, (Float) run[3]);
                        content.newLineAtOffset((Float) run[1], height - (Float) run[2]);
                        content.showText((String) run[0]);
                        content.endText();
                    }
                }
            }
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(document, "mCloseGuard"), "close");
    }

    /** Keeps each run of text with where it lands (x, y, size), when it lands inside the clip. */
    static final class TextCanvas extends Canvas {
        final List<Object[]> runs = new ArrayList<>();
        private float dx, dy, top = Float.NEGATIVE_INFINITY, bottom = Float.POSITIVE_INFINITY;

        @Override public int save() { return 1; }
        @Override public void restore() { dx = dy = 0; }
        @Override public void translate(float x, float y) { dx += x; dy += y; }
        @Override public boolean clipRect(float left, float top, float right, float bottom) {
            this.top = top;
            this.bottom = bottom;
            return true;
        }
        // Layout draws only the lines inside the clip, which it reads here in its own coordinates.
        @Override public boolean getClipBounds(Rect bounds) {
            bounds.set(-100_000, (int) Math.max(-100_000, top - dy), 100_000, (int) Math.min(100_000, bottom - dy));
            return true;
        }

        private void keep(CharSequence text, float x, float y, Paint paint) {
            String shown = text.toString().replaceAll("\\p{Cntrl}", "");
            if (!shown.isEmpty() && y + dy >= top && y + dy <= bottom) {
                runs.add(new Object[] {shown, x + dx, y + dy, paint.getTextSize()});
            }
        }

        @Override public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            keep(new String(text, index, count), x, y, paint);
        }
        @Override public void drawText(String text, float x, float y, Paint paint) { keep(text, x, y, paint); }
        @Override public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            keep(text.substring(start, end), x, y, paint);
        }
        @Override public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            keep(text.subSequence(start, end), x, y, paint);
        }
        @Override public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                float x, float y, boolean isRtl, Paint paint) {
            keep(new String(text, index, count), x, y, paint);
        }
        @Override public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            keep(text.subSequence(start, end), x, y, paint);
        }
    }
}
