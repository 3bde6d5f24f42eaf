package app.auth;

/**
 * The SDK's service client type; ApiClient is its implementation over HttpClient.
 */
public interface ApiService {
}
