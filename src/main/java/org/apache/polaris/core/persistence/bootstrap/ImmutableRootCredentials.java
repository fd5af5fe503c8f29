package org.apache.polaris.core.persistence.bootstrap;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link RootCredentials}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableRootCredentials.builder()}. Use
 * the static factory method to create immutable instances: {@code
 * ImmutableRootCredentials.of(clientId, clientSecret)}. Use the instance methods to modify these
 * instances: {@code instance.withClientId(clientId)}.
 */

@Generated(from = "RootCredentials", generator = "Immutables")
public final class ImmutableRootCredentials implements RootCredentials {
  private final String clientId;
  private final String clientSecret;
  private transient int hashCode;

  private ImmutableRootCredentials(String clientId, String clientSecret) {
    this.clientId = Objects.requireNonNull(clientId, "clientId");
    this.clientSecret = Objects.requireNonNull(clientSecret, "clientSecret");
  }

  private ImmutableRootCredentials(
      ImmutableRootCredentials original,
      String clientId,
      String clientSecret) {
    this.clientId = clientId;
    this.clientSecret = clientSecret;
  }

  /**
   * @return client id
   */
  @JsonProperty("client-id")
  @Override
  public String clientId() {
    return clientId;
  }

  /**
   * @return client secret
   */
  @JsonProperty("client-secret")
  @Override
  public String clientSecret() {
    return clientSecret;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * RootCredentials#clientId() clientId} attribute. An equals check used to prevent copying of the
   * same value by returning {@code this}.
   *
   * @param value A new value for clientId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootCredentials withClientId(String value) {
    String newValue = Objects.requireNonNull(value, "clientId");
    if (this.clientId.equals(newValue)) {
      return this;
    }
    return validate(new ImmutableRootCredentials(this, newValue, this.clientSecret));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootCredentials#clientSecret()
   * clientSecret} attribute. An equals check used to prevent copying of the same value by returning
   * {@code this}.
   *
   * @param value A new value for clientSecret
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootCredentials withClientSecret(String value) {
    String newValue = Objects.requireNonNull(value, "clientSecret");
    if (this.clientSecret.equals(newValue)) {
      return this;
    }
    return validate(new ImmutableRootCredentials(this, this.clientId, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRootCredentials} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableRootCredentials
        && equalsByValue((ImmutableRootCredentials) another);
  }

  private boolean equalsByValue(ImmutableRootCredentials another) {
    if (this.hashCode != 0 && another.hashCode != 0 && this.hashCode != another.hashCode) {
      return false;
    }
    return clientId.equals(another.clientId) && clientSecret.equals(another.clientSecret);
  }

  /**
   * Returns a lazily computed and cached hash code from attributes: {@code clientId}, {@code
   * clientSecret}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = 5381;
      h += (h << 5) + clientId.hashCode();
      h += (h << 5) + clientSecret.hashCode();
      hashCode = h;
    }
    return h;
  }

  /**
   * Prints the immutable value {@code RootCredentials} with its client id; the client secret is
   * left out.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RootCredentials")
        .omitNullValues()
        .add("clientId", clientId)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation. DO NOT USE THIS
   * TYPE DIRECTLY, it is internal type to make serialization work. It is not subject to any
   * compatibility guarantees made by the containing library. Annotated properties of this object
   * are not part of the public API.
   *
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding
   *     infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @tools.jackson.databind.annotation.JsonDeserialize
  @Generated(from = "RootCredentials", generator = "Immutables")
  static final class Json implements RootCredentials {
    @JsonIgnore
    String _clientId;
    @JsonIgnore
    String _clientSecret;

    @JsonProperty("client-id")
    public void setClientId(String clientId) {
      this._clientId = clientId;
    }

    @JsonProperty("client-secret")
    public void setClientSecret(String clientSecret) {
      this._clientSecret = clientSecret;
    }

    @Override
    public String clientId() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public String clientSecret() { throw new UnsupportedOperationException(); } // Should not be called
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type, never {@code null}
   * @deprecated Do not use this method, it exists only for the <em>Jackson</em>-binding
   *     infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRootCredentials fromJson(Json json) {
    Builder builder = ImmutableRootCredentials.builder();
    if (json._clientId != null) {
      builder.clientId(json._clientId);
    }
    if (json._clientSecret != null) {
      builder.clientSecret(json._clientSecret);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code ImmutableRootCredentials} instance.
   *
   * @param clientId The value for the {@code clientId} attribute
   * @param clientSecret The value for the {@code clientSecret} attribute
   * @return An immutable ImmutableRootCredentials instance
   */
  public static ImmutableRootCredentials of(String clientId, String clientSecret) {
    return validate(new ImmutableRootCredentials(clientId, clientSecret));
  }

  private static ImmutableRootCredentials validate(ImmutableRootCredentials instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link RootCredentials} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   *
   * @param instance The instance to copy
   * @return A copied immutable RootCredentials instance
   */
  public static ImmutableRootCredentials copyOf(RootCredentials instance) {
    if (instance instanceof ImmutableRootCredentials) {
      return (ImmutableRootCredentials) instance;
    }
    return ImmutableRootCredentials.builder()
        .from(instance)
        .build();
  }

  public Builder toBuilder() {
    return ImmutableRootCredentials.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableRootCredentials ImmutableRootCredentials}.
   *
   * <pre>
   * ImmutableRootCredentials.builder()
   *    .clientId(String) // required {@link RootCredentials#clientId() clientId}
   *    .clientSecret(String) // required {@link RootCredentials#clientSecret() clientSecret}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableRootCredentials builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRootCredentials ImmutableRootCredentials}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "RootCredentials", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CLIENT_ID = 0x1L;
    private static final long INIT_BIT_CLIENT_SECRET = 0x2L;
    private long initBits = 0x3L;

    private String clientId;
    private String clientSecret;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RootCredentials} instance.
     * Regular attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RootCredentials instance) {
      Objects.requireNonNull(instance, "instance");
      clientId(instance.clientId());
      clientSecret(instance.clientSecret());
      return this;
    }

    /**
     * Initializes the value for the {@link RootCredentials#clientId() clientId} attribute. This
     * field setter supports marshaling.
     *
     * @param clientId The value for clientId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("client-id")
    @CanIgnoreReturnValue 
    public final Builder clientId(String clientId) {
      this.clientId = Objects.requireNonNull(clientId, "clientId");
      initBits &= ~INIT_BIT_CLIENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RootCredentials#clientSecret() clientSecret} attribute.
     * This field setter supports marshaling.
     *
     * @param clientSecret The value for clientSecret
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("client-secret")
    @CanIgnoreReturnValue 
    public final Builder clientSecret(String clientSecret) {
      this.clientSecret = Objects.requireNonNull(clientSecret, "clientSecret");
      initBits &= ~INIT_BIT_CLIENT_SECRET;
      return this;
    }

    /**
     * Clears the value of this builder to the default state.
     *
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public Builder clear() {
      initBits = 0x3L;
      clientId = null;
      clientSecret = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRootCredentials ImmutableRootCredentials}.
     *
     * @return An immutable instance of RootCredentials
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRootCredentials build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableRootCredentials.validate(new ImmutableRootCredentials(null, clientId, clientSecret));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CLIENT_ID) != 0) attributes.add("clientId");
      if ((initBits & INIT_BIT_CLIENT_SECRET) != 0) attributes.add("clientSecret");
      return "Cannot build RootCredentials, some of required attributes are not set " + attributes;
    }
  }
}
