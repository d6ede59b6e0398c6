// Library code (Compose text-field drag gesture launch) that R8 merged into PdfNoteExporter. PdfNoteExporter uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

final class PdfNoteExporterLibrary {
                default:
                    {
                        ResultUtils.throwOnFailure(result);
                        TaskScope scope = (TaskScope) this.receiver;
                        GestureScope gestureScope;
                        // Both coroutines launch into the same scope and run independently. This
                        // block returns without waiting for them.
                        Api.launch(scope, null, new DragTask(gestureScope = (GestureScope) this.first, (DragState) this.second, null, 0), 1);
                        Api.launch(scope, null, new FetchCoroutine(gestureScope, (TextFieldController) third, null, 9), 1);
                        return UnitValue.instance;
                    }

    }

    public PdfNoteExporter(GestureScope gestureScope, DragState dragState, TextFieldController controller, Resumable completion) {
        super(2, completion);
        kind = 1;
        first = gestureScope;
        second = dragState;
        third = controller;

}
