package app.model;

/**
 * The backend's bare answer to a request that returns no data (e.g. asking for a password reset
 * mail); only the HTTP status of the reply is read.
 */
public class ApiResponse {

}
