/*
 * Static one-line wrappers around newer platform calls. They build a MediaRecorder from a Context,
 * a ScrollCaptureTarget and a view translation request builder, set the communication audio
 * device, and read or write a translation value. Each method only forwards its arguments, so
 * callers decide when these calls are reached.
 */
package app.visit;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import platform.HostView;

/** Thin static wrappers over newer platform APIs. */
public abstract class AndroidCompat {
    public static MediaRecorder newMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(HostView view, Rect bounds, Point sizeHint, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, bounds, sizeHint, callback);
    }

    /**
     * Reads the value under "android:text", the same key that setTranslationValue writes, so a
     * request built with that helper pairs with this lookup.
     */
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long virtualChildId) {
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }

    /**
     * The body is empty; calling it has no effect.
     */
    public static void noOp() {}

    public static void setCommunicationDevice(AudioManager manager, AudioDeviceInfo device) {
        manager.setCommunicationDevice(device);
    }

    /**
     * Turns on text classification in the selection request so the result carries it.
     */
    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }
}
