package app.player.model;

/**
 * A decoded video frame.
 */
public class Frame {
}
