package app.visit;

/**
 * An entry of the page stack shown over the tabs: Visit (a visit's detail), RecordingPage (a new
 * visit), PatientPage (a patient card) or GuidesPage. The top entry is drawn; Back pops it.
 */
public interface UiEvent {
}
