package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_AmberAlertContext extends AmberAlertContext {

  $$AutoValue_AmberAlertContext(
) {
  }

  @Override
  public String toString() {
    return "AmberAlertContext{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AmberAlertContext) {
      AmberAlertContext that = (AmberAlertContext) o;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
