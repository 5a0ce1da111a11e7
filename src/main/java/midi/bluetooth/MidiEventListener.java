package midi.bluetooth;

/**
 * Interface for handling external MIDI events.
 */
public interface MidiEventListener {

    /**
     * Called before a sequence of events.
     */
    boolean beginBlock();

    /**
     * Called when a MIDI control change event occurs.
     */
    void onControlChange(int channel, int controller, int value);

    /**
     * Called when a MIDI program change event occurs.
     */
    void onProgramChange(int channel, int program);

    /**
     * Called when a MIDI note on event occurs.
     */
    void onNoteOn(int channel, int key, int velocity);

    /**
     * Called when a MIDI pitch bend event occurs.
     */
    void onPitchBend(int channel, int value);

    /**
     * Called when a MIDI polyphonic aftertouch event occurs.
     */
    void onPolyAftertouch(int channel, int key, int pressure);

    /**
     * Called when a MIDI aftertouch event occurs.
     */
    void onAftertouch(int channel, int pressure);

    /**
     * Called when a raw MIDI data byte occurs.
     */
    void onRawByte(byte dat);

    /**
     * Called after a sequence of events.
     */
    void endBlock();
}
