/*
 * Holds one stock quote as an immutable value: a symbol, a last price, a name and a change, with
 * equals, hashCode and toString driven by those four values. The nested Builder gathers the values
 * in any order, and build passes them to AutoValue_Stock only once all four are present.
 */
package nl.bririlio.android.core.block.api.data;


abstract class $AutoValue_Stock extends Stock {

  private final String symbol;

  private final float last;

  private final String name;

  private final float change;

  $AutoValue_Stock(
      String symbol,
      float last,
      String name,
      float change) {
    // Symbol and name are required and a null throws here, while last and change take any float,
    // NaN included.
    if (symbol == null) {
      throw new NullPointerException("Null symbol");
    }
    this.symbol = symbol;
    this.last = last;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.change = change;
  }

  @Override
  public String symbol() {
    return symbol;
  }

  @Override
  public float last() {
    return last;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public float change() {
    return change;
  }

  @Override
  public String toString() {
    return "Stock{"
        + "symbol=" + symbol + ", "
        + "last=" + last + ", "
        + "name=" + name + ", "
        + "change=" + change
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stock) {
      Stock that = (Stock) o;
      // Floats compare by bit pattern, so NaN equals NaN but 0.0f and -0.0f differ, which keeps
      // equals consistent with hashCode.
      return this.symbol.equals(that.symbol())
          && Float.floatToIntBits(this.last) == Float.floatToIntBits(that.last())
          && this.name.equals(that.name())
          && Float.floatToIntBits(this.change) == Float.floatToIntBits(that.change());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap, so equal
    // values always give the same hash and the field order matters.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= symbol.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(last);
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(change);
    return h$;
  }

  static class Builder extends Stock.Builder {
    private String symbol;
    /**
     * Boxed so that null can mark a price that was never set, which build then reports as missing.
     */
    private Float last;
    private String name;
    private Float change;
    Builder() {
    }
    @Override
    public Stock.Builder symbol(String symbol) {
      if (symbol == null) {
        throw new NullPointerException("Null symbol");
      }
      this.symbol = symbol;
      return this;
    }
    @Override
    public Stock.Builder last(float last) {
      this.last = last;
      return this;
    }
    @Override
    public Stock.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Stock.Builder change(float change) {
      this.change = change;
      return this;
    }
    @Override
    public Stock build() {
      // Collects the name of every unset property instead of failing on the first; with only
      // symbol and name set the message ends in "Missing required properties: last change".
      String missing = "";
      if (this.symbol == null) {
        missing += " symbol";
      }
      if (this.last == null) {
        missing += " last";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.change == null) {
        missing += " change";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Stock(
          this.symbol,
          this.last,
          this.name,
          this.change);
    }
  }

}
