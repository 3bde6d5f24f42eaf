package dto;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** The status and error message that OperationResponse, ResultResponse and StateResponse share. */
public class StatusResponse {

  /** Allowed values of the status field, carried as the string "0" or "1". */
  @JsonAdapter(Status.Adapter.class)
  public enum Status {
    _0("0"),

    _1("1");

    public final String value;

    public static Status fromValue(String value) {
      for (Status b : Status.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    Status(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<Status> {
      @Override
      public void write(final JsonWriter jsonWriter, final Status enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
      }

      @Override
      public Status read(final JsonReader jsonReader) throws IOException {
        return Status.fromValue(jsonReader.nextString());
      }
    }
  }

  @SerializedName("status")
  private Status status;

  @SerializedName("errorMessage")
  private String errorMessage;

  public Status getStatus() {
    return status;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
