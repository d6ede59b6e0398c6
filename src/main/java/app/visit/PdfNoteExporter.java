/*
 * Coroutine block that turns a note into a PDF file in the app cache and returns that File. The
 * title, optional signer and body state are captured at construction. create copies them into a
 * fresh instance for each start and invoke runs it, so invokeSuspend does all the work in one step
 * with no suspension point. The text is styled into one SpannableStringBuilder and laid out once
 * with StaticLayout. That same layout is then drawn page by page, shifted upward under a clip.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that renders a note into a PDF file and returns it. (Its kind 1 was Compose's
 * text-drag gesture, now in PdfNoteExporterLibrary.)
 */
public final class PdfNoteExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The body is read from the MutableState only when the block runs, so edits made before then
     * are included.
     */
    public PdfNoteExporter(Context context, String title, String signer, MutableState body, Continuation completion) {
        super(2, completion);
        kind = 0;
        receiver = context;
        first = title;
        second = signer;
        third = body;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (kind) {
            case 0:
                // Each invocation builds a new instance through create, so a run never changes
                // this instance's fields.
                return ((PdfNoteExporter) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new PdfNoteExporter((Context) this.receiver, (String) first, (String) second, (MutableState) third, completion);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (kind) {
                case 0:
                    {
                        // Lays out the note text and writes it as a paged PDF into the cache directory.
                        ResultKt.throwOnFailure(result);
                        Context context = (Context) this.receiver;
                        String title = (String) this.first;
                        String signer = (String) this.second;
                        String signedLine;
                        // A null signer leaves the second line without a signer name; otherwise
                        // the line names the signer.
                        if (signer != null) {
                            signedLine = "Signed " + signer + " \u00b7 Clearfolio";
                        } else {
                            signedLine = "Clearfolio";
                        }
                        String body = (String) ((MutableState) third).getValue();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(signedLine, "signedLine");
                        Intrinsics.checkNotNullParameter(body, "body");
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The title is bold and 1.5 times the base size. Both spans end at the
                        // builder's length at that moment, so they cover only the title.
                        SpannableStringBuilder titleBuilder = builder.append(title);
                        StyleSpan span = new StyleSpan(1);
                        int length = builder.length();
                        int pageIndex = 0;
                        titleBuilder.setSpan(span, 0, length, 33);
                        builder.setSpan(new RelativeSizeSpan(1.5F), 0, builder.length(), 33);
                        int titleEnd = builder.length();
                        builder.append("\n").append(signedLine).append("\n\n");
                        // The grey colour runs from the end of the title through the blank lines
                        // after the signed line, so the body appended next keeps the paint's
                        // black.
                        builder.setSpan(new ForegroundColorSpan(-7829368), titleEnd, builder.length(), 33);
                        builder.append(body);
                        TextPaint paint = new TextPaint();
                        paint.setTextSize(11.0F);
                        paint.setColor(-16777216);
                        paint.setAntiAlias(true);
                        // The layout width of 516 matches the clip width 564 - 48 used below, so
                        // no line is cut at the sides.
                        Layout layout = StaticLayout.Builder.obtain(builder, 0, builder.length(), paint, 516)
                                .setLineSpacing(2.0F, 1.0F).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
                        Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
                        // The page count is the layout height divided by the 696-unit page body
                        // (744 - 48), rounded up, with at least one page. Example: height 1500
                        // gives (1500 + 695) / 696 = 3 pages; height 0 still gives 1.
                        int pageCount = Math.max(1, (layout.getHeight() + 695) / 696);
                        PdfDocument document = new PdfDocument();
                        Throwable failure;
                        File file;
                        FileOutputStream stream;
                        try {
                            int nextPage;
                            for (; pageIndex < pageCount; pageIndex = nextPage) {
                                // Page numbers start at 1, one higher than pageIndex, and every
                                // page is 612 by 792.
                                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(612, 792,
                                        nextPage = pageIndex + 1).create());
                                Canvas canvas = page.getCanvas();
                                canvas.save();
                                canvas.clipRect(48.0F, 48.0F, 564.0F, 744.0F);
                                // Shifting up by pageIndex * 696 brings that page's slice to the
                                // top margin. For pageIndex 1, layout rows 696 to 1392 land
                                // between 48 and 744, and the clip hides the rest.
                                canvas.translate(48.0F, 48 - pageIndex * 696);
                                layout.draw(canvas);
                                canvas.restore();
                                document.finishPage(page);
                            }
                            // Each export gets a fresh random subdirectory under cache/pdf, so
                            // repeated exports with the same file name do not overwrite one
                            // another.
                            File directory = new File(new File(context.getCacheDir(), "pdf"), UUID.randomUUID().toString());
                            directory.mkdirs();
                            file = new File(directory, "clearfolio-note.pdf");
                            stream = new FileOutputStream(file);
                        } catch (Throwable error) {
                            failure = error;
                            document.close();
                            throw failure;
                        }
                        // If writing fails, the stream is closed with the write error kept as the
                        // primary failure. The document is then closed and that failure is
                        // rethrown.
                        try {
                            document.writeTo(stream);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                try {
                                    CloseableKt.closeFinally(stream, error);
                                    throw rethrown;
                                } catch (Throwable closeError) {
                                    failure = closeError;
                                    document.close();
                                    throw failure;
                                }
                            }
                        }
                        // The stream is closed before the document, and the document is closed on
                        // every path, success included.
                        try {
                            stream.close();
                        } catch (Throwable error) {
                            failure = error;
                            document.close();
                            throw failure;
                        }
                        document.close();
                        return file;
                    }
                default:
                    throw new IllegalStateException("kind " + kind);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
