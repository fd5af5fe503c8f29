package org.apache.polaris.core.auth;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AuthorizationRequest}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableAuthorizationRequest.builder()}.
 */
@Generated(from = "AuthorizationRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableAuthorizationRequest implements AuthorizationRequest {
  private final PolarisPrincipal principal;
  private final PolarisAuthorizableOperation operation;
  private final ImmutableList<AuthorizationTargetBinding> targetBindings;
  private final transient List<PolarisSecurable> targets;
  private final transient List<PolarisSecurable> secondaries;
  private transient int hashCode;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableAuthorizationRequest(
      PolarisPrincipal principal,
      PolarisAuthorizableOperation operation,
      ImmutableList<AuthorizationTargetBinding> targetBindings) {
    this.principal = principal;
    this.operation = operation;
    this.targetBindings = targetBindings;
    this.targets = initShim.getTargets();
    this.secondaries = initShim.getSecondaries();
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings({"all"})
  @Generated(from = "AuthorizationRequest", generator = "Immutables")
  private final class InitShim {
    private byte targetsBuildStage = STAGE_UNINITIALIZED;
    private List<PolarisSecurable> targets;

    List<PolarisSecurable> getTargets() {
      if (targetsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (targetsBuildStage == STAGE_UNINITIALIZED) {
        targetsBuildStage = STAGE_INITIALIZING;
        List<PolarisSecurable> computedValue = ImmutableAuthorizationRequest.this.getTargetsInitialize();
        targets = Objects.requireNonNull(computedValue, "targets");
        targetsBuildStage = STAGE_INITIALIZED;
      }
      return targets;
    }

    private byte secondariesBuildStage = STAGE_UNINITIALIZED;
    private List<PolarisSecurable> secondaries;

    List<PolarisSecurable> getSecondaries() {
      if (secondariesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (secondariesBuildStage == STAGE_UNINITIALIZED) {
        secondariesBuildStage = STAGE_INITIALIZING;
        List<PolarisSecurable> computedValue = ImmutableAuthorizationRequest.this.getSecondariesInitialize();
        secondaries = Objects.requireNonNull(computedValue, "secondaries");
        secondariesBuildStage = STAGE_INITIALIZED;
      }
      return secondaries;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (targetsBuildStage == STAGE_INITIALIZING) attributes.add("targets");
      if (secondariesBuildStage == STAGE_INITIALIZING) attributes.add("secondaries");
      return "Cannot build AuthorizationRequest, attribute initializers form cycle " + attributes;
    }
  }

  private List<PolarisSecurable> getTargetsInitialize() {
    return AuthorizationRequest.super.getTargets();
  }

  private List<PolarisSecurable> getSecondariesInitialize() {
    return AuthorizationRequest.super.getSecondaries();
  }

  /**
   * @return The value of the {@code principal} attribute
   */
  @Override
  public PolarisPrincipal getPrincipal() {
    return principal;
  }

  /**
   * @return The value of the {@code operation} attribute
   */
  @Override
  public PolarisAuthorizableOperation getOperation() {
    return operation;
  }

  /**
   * @return The value of the {@code targetBindings} attribute
   */
  @Override
  public ImmutableList<AuthorizationTargetBinding> getTargetBindings() {
    return targetBindings;
  }

  /**
   * @return The computed-at-construction value of the {@code targets} attribute
   */
  @Override
  public List<PolarisSecurable> getTargets() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTargets()
        : this.targets;
  }

  /**
   * @return The computed-at-construction value of the {@code secondaries} attribute
   */
  @Override
  public List<PolarisSecurable> getSecondaries() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSecondaries()
        : this.secondaries;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthorizationRequest#getPrincipal() principal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for principal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthorizationRequest withPrincipal(PolarisPrincipal value) {
    if (this.principal == value) return this;
    PolarisPrincipal newValue = Objects.requireNonNull(value, "principal");
    return new ImmutableAuthorizationRequest(newValue, this.operation, this.targetBindings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthorizationRequest#getOperation() operation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for operation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthorizationRequest withOperation(PolarisAuthorizableOperation value) {
    PolarisAuthorizableOperation newValue = Objects.requireNonNull(value, "operation");
    if (this.operation == newValue) return this;
    return new ImmutableAuthorizationRequest(this.principal, newValue, this.targetBindings);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AuthorizationRequest#getTargetBindings() targetBindings}.
   * The array is cloned before save, so further changes in {@code elements} array will have no effect
   * on the immutable object.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAuthorizationRequest withTargetBindings(AuthorizationTargetBinding... elements) {
    ImmutableList<AuthorizationTargetBinding> newValue = ImmutableList.copyOf(elements);
    return new ImmutableAuthorizationRequest(this.principal, this.operation, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthorizationRequest#getTargetBindings() targetBindings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of targetBindings elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAuthorizationRequest withTargetBindings(Iterable<? extends AuthorizationTargetBinding> elements) {
    if (this.targetBindings == elements) return this;
    ImmutableList<AuthorizationTargetBinding> newValue = ImmutableList.copyOf(elements);
    return new ImmutableAuthorizationRequest(this.principal, this.operation, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthorizationRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthorizationRequest
        && equalsByValue((ImmutableAuthorizationRequest) another);
  }

  private boolean equalsByValue(ImmutableAuthorizationRequest another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return principal.equals(another.principal)
        && operation.equals(another.operation)
        && targetBindings.equals(another.targetBindings)
        && targets.equals(another.targets)
        && secondaries.equals(another.secondaries);
  }

  /**
   * Returns a lazily computed and cached hash code from attributes: {@code principal}, {@code operation}, {@code targetBindings}, {@code targets}, {@code secondaries}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = computeHashCode();
      hashCode = h;
    }
    return h;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + principal.hashCode();
    h += (h << 5) + operation.hashCode();
    h += (h << 5) + targetBindings.hashCode();
    h += (h << 5) + targets.hashCode();
    h += (h << 5) + secondaries.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AuthorizationRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AuthorizationRequest")
        .omitNullValues()
        .add("principal", principal)
        .add("operation", operation)
        .add("targetBindings", targetBindings)
        .add("targets", targets)
        .add("secondaries", secondaries)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AuthorizationRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthorizationRequest instance
   */
  public static ImmutableAuthorizationRequest copyOf(AuthorizationRequest instance) {
    if (instance instanceof ImmutableAuthorizationRequest) {
      return (ImmutableAuthorizationRequest) instance;
    }
    return ImmutableAuthorizationRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder pre-filled with the attribute values of this instance.
   * @return A new ImmutableAuthorizationRequest builder
   */
  public ImmutableAuthorizationRequest.Builder toBuilder() {
    return ImmutableAuthorizationRequest.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableAuthorizationRequest ImmutableAuthorizationRequest}.
   * <pre>
   * ImmutableAuthorizationRequest.builder()
   *    .principal(org.apache.polaris.core.auth.PolarisPrincipal) // required {@link AuthorizationRequest#getPrincipal() principal}
   *    .operation(org.apache.polaris.core.auth.PolarisAuthorizableOperation) // required {@link AuthorizationRequest#getOperation() operation}
   *    .addTargetBinding|addAllTargetBindings(org.apache.polaris.core.auth.AuthorizationTargetBinding) // {@link AuthorizationRequest#getTargetBindings() targetBindings} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAuthorizationRequest builder
   */
  public static ImmutableAuthorizationRequest.Builder builder() {
    return new ImmutableAuthorizationRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthorizationRequest ImmutableAuthorizationRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthorizationRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRINCIPAL = 0x1L;
    private static final long INIT_BIT_OPERATION = 0x2L;
    private long initBits = 0x3L;

    private PolarisPrincipal principal;
    private PolarisAuthorizableOperation operation;
    private ImmutableList.Builder<AuthorizationTargetBinding> targetBindings = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthorizationRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(AuthorizationRequest instance) {
      Objects.requireNonNull(instance, "instance");
      principal(instance.getPrincipal());
      operation(instance.getOperation());
      addAllTargetBindings(instance.getTargetBindings());
      return this;
    }

    /**
     * Initializes the value for the {@link AuthorizationRequest#getPrincipal() principal} attribute.
     * @param principal The value for principal 
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder principal(PolarisPrincipal principal) {
      this.principal = Objects.requireNonNull(principal, "principal");
      initBits &= ~INIT_BIT_PRINCIPAL;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthorizationRequest#getOperation() operation} attribute.
     * @param operation The value for operation 
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder operation(PolarisAuthorizableOperation operation) {
      this.operation = Objects.requireNonNull(operation, "operation");
      initBits &= ~INIT_BIT_OPERATION;
      return this;
    }

    /**
     * Adds one element to {@link AuthorizationRequest#getTargetBindings() targetBindings} list.
     * @param element A targetBindings element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addTargetBinding(AuthorizationTargetBinding element) {
      this.targetBindings.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AuthorizationRequest#getTargetBindings() targetBindings} list.
     * @param elements An array of targetBindings elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addTargetBindings(AuthorizationTargetBinding... elements) {
      this.targetBindings.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AuthorizationRequest#getTargetBindings() targetBindings} list.
     * @param elements An iterable of targetBindings elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder targetBindings(Iterable<? extends AuthorizationTargetBinding> elements) {
      this.targetBindings = ImmutableList.builder();
      return addAllTargetBindings(elements);
    }

    /**
     * Adds elements to {@link AuthorizationRequest#getTargetBindings() targetBindings} list.
     * @param elements An iterable of targetBindings elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllTargetBindings(Iterable<? extends AuthorizationTargetBinding> elements) {
      this.targetBindings.addAll(elements);
      return this;
    }

    /**
     * Clears the state of this builder before reusing it.
     * <p>
     * A non-strict builder can be reused multiple times to create multiple instances
     * of the immutable objects that it builds.
     * <p>
     * Not all attributes of the built objects may be affected by calling this
     * method. Attributes from the superclass implementation may not be reset
     * until all levels of implementation or subclasses clear all their non-private
     * builder attributes.
     * <p>
     * <em>For custom builder methods to be cleared,
     * either they should be annotated as {@link
     * org.immutables.value.Value.Auxiliary auxiliary},
     * or the {@link #clear()} method should be overridden and annotated
     * with @{@link Override}.</em>
     * <p>
     * <em>If this class implements or inherits multiple builder
     * types, all attributes must be cleared in the scope of this method.</em>
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0x3L;
      principal = null;
      operation = null;
      targetBindings = ImmutableList.builder();
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthorizationRequest ImmutableAuthorizationRequest}.
     * @return An immutable instance of AuthorizationRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthorizationRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthorizationRequest(
          principal,
          operation,
          targetBindings.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRINCIPAL) != 0) attributes.add("principal");
      if ((initBits & INIT_BIT_OPERATION) != 0) attributes.add("operation");
      return "Cannot build AuthorizationRequest, some of required attributes are not set " + attributes;
    }
  }
}
