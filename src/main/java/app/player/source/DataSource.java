package app.player.source;

/**
 * Where the player reads its media from.
 */
public class DataSource {
    /**
     * Stays null until setUri; the string is stored as given, unchecked.
     */
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
