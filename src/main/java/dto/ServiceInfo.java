package dto;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Represents ServiceInfo: one service of a ServiceListResponse. */
public class ServiceInfo {

  /** The service type as the server sends it; value holds the string unchanged. */
  @JsonAdapter(Type.Adapter.class)
  public static final class Type {
    public final String value;

    public Type(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<Type> {
      @Override
      public void write(final JsonWriter jsonWriter, final Type type) throws IOException {
        jsonWriter.value(type.value);
      }

      @Override
      public Type read(final JsonReader jsonReader) throws IOException {
        return new Type(jsonReader.nextString());
      }
    }
  }

  @SerializedName("type")
  private Type type;

  public Type getType() {
    return type;
  }
}
