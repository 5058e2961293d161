package app.net;

/** How an ApiRequest's body is sent: as a JOSE payload on a data stream, or as text. */
public enum PayloadType {
    JOSE,
    TEXT
}
