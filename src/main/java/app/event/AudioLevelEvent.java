package app.event;

/**
 * The recording's loudness, in decibels, posted while the microphone records.
 */
public class AudioLevelEvent {

    public final double volume;

    public AudioLevelEvent(double volume) {
        this.volume = volume;
    }
}
