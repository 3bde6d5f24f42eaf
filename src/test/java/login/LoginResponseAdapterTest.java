package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class LoginResponseAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new LoginResponseAdapterFactory()).create();

    @Test
    public void readsAValidResponse() {
        LoginResponse ok = gson.fromJson("{\"callResult\":\"0\",\"token\":\"t1\"}", LoginResponse.class);
        assertEquals("t1", ok.getToken());
        LoginResponse failed = gson.fromJson("{\"callResult\":\"1\",\"errorCode\":\"E7\",\"errorMessage\":\"bad\"}", LoginResponse.class);
        assertEquals("E7", failed.getErrorCode());
        assertEquals("bad", failed.getErrorMessage());
    }

    @Test
    public void rejectsUnknownKeysMissingOrUnknownCallResultAndNonPrimitiveFields() {
        assertThrows(IllegalArgumentException.class, () -> gson.fromJson("{\"callResult\":\"0\",\"extra\":1}", LoginResponse.class));
        assertThrows(IllegalArgumentException.class, () -> gson.fromJson("{\"token\":\"t1\"}", LoginResponse.class));
        assertThrows(IllegalArgumentException.class, () -> gson.fromJson("{\"callResult\":\"2\"}", LoginResponse.class));
        assertThrows(IllegalArgumentException.class, () -> gson.fromJson("{\"callResult\":\"0\",\"token\":{\"v\":1}}", LoginResponse.class));
    }
}
