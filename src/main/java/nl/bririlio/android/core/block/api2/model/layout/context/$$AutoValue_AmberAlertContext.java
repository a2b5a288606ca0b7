/*
 * Value base for AmberAlertContext, which has no fields: every instance prints as
 * "AmberAlertContext{}", equals any other AmberAlertContext and hashes to 1.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;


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
