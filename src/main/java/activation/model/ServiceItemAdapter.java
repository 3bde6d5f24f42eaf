/*
 * Reads a ServiceListObject by first loading the JSON into a tree, passing it to
 * ServiceListObject.validate, and only then letting the reflective delegate build the object;
 * writing turns the object into a tree through the delegate and streams it out unchecked.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class ServiceItemAdapter extends TypeAdapter<ServiceListObject> {
  public final TypeAdapter<ServiceListObject> objectAdapter;
  public final TypeAdapter<JsonElement> elementAdapter;

  public ServiceItemAdapter(TypeAdapter<ServiceListObject> objectAdapter,
      TypeAdapter<JsonElement> elementAdapter) {
    this.objectAdapter = objectAdapter;
    this.elementAdapter = elementAdapter;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ServiceListObject read(final JsonReader in)
      throws IOException, MalformedURLException, UnknownHostException {
    JsonElement jsonElement = elementAdapter.read(in);
    // Any exception from validate propagates and stops the read before any object is built.
    ServiceListObject.validate(jsonElement);
    // Builds from the same tree that validate inspected, so the stream is read only once.
    return objectAdapter.fromJsonTree(jsonElement);
  }

  @Override
  public void write(final JsonWriter out, final ServiceListObject value) throws IOException {
    // getAsJsonObject requires the delegate to produce a JSON object for the value.
    JsonObject obj = objectAdapter.toJsonTree(value).getAsJsonObject();
    elementAdapter.write(out, obj);
  }
}
