/*
 * Two-valued flag whose JSON form is the lowercase text "yes" or "no", handled by YesNoAdapter3.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(YesNoAdapter3.class)
public enum YesNo4 {

  YES("yes"),

  NO("no");


  public final String value;

  YesNo4(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Returns "yes" or "no".
    return String.valueOf(value);
  }

}
