/*
 * Tests three things. The request value type lists targets and secondaries and compares by value.
 * A binding requires a target but not a secondary. The factory's authorizer requires a grant on
 * every target and secondary. The fixtures give ALICE the role "admin". ORDERS and SALES grant
 * RENAME_TABLE to "admin", while ARCHIVE grants it only to "auditor".
 */
package org.apache.polaris.core.auth;

import static org.apache.polaris.core.auth.PolarisAuthorizableOperation.DROP_TABLE;
import static org.apache.polaris.core.auth.PolarisAuthorizableOperation.RENAME_TABLE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.polaris.core.config.RealmConfig;
import org.junit.jupiter.api.Test;

class AuthorizationTest {
  private static final PolarisPrincipal ALICE = new PolarisPrincipal("alice", Set.of("admin"));
  private static final PolarisSecurable ORDERS =
      new PolarisSecurable("orders", Map.of(RENAME_TABLE, Set.of("admin")));
  private static final PolarisSecurable SALES =
      new PolarisSecurable("sales", Map.of(RENAME_TABLE, Set.of("admin")));
  /**
   * As a secondary, ARCHIVE is what makes a RENAME_TABLE request fail, because alice holds no
   * "auditor" role.
   */
  private static final PolarisSecurable ARCHIVE =
      new PolarisSecurable("archive", Map.of(RENAME_TABLE, Set.of("auditor")));

  private static AuthorizationTargetBinding bind(
      PolarisSecurable target, PolarisSecurable secondary) {
    return ImmutableAuthorizationTargetBinding.builder().target(target).secondary(secondary).build();
  }

  /**
   * Every request made here is alice's. With no bindings, the target list is empty and the
   * authorizer refuses.
   */
  private static ImmutableAuthorizationRequest request(
      PolarisAuthorizableOperation operation, AuthorizationTargetBinding... bindings) {
    return ImmutableAuthorizationRequest.builder()
        .principal(ALICE)
        .operation(operation)
        .addTargetBindings(bindings)
        .build();
  }

  @Test
  void requestListsTargetsAndSecondariesInOrderAndComparesByValue() {
    // The first binding has no secondary. getSecondaries filters out that null, leaving only
    // ARCHIVE.
    ImmutableAuthorizationRequest request =
        request(RENAME_TABLE, bind(ORDERS, null), bind(SALES, ARCHIVE));

    assertEquals(List.of(ORDERS, SALES), request.getTargets());
    assertEquals(List.of(ARCHIVE), request.getSecondaries());
    // Two requests built from equal parts must be equal with the same hash. Changing only the
    // operation must break equality.
    assertEquals(request(RENAME_TABLE, bind(ORDERS, null), bind(SALES, ARCHIVE)), request);
    assertEquals(
        request(RENAME_TABLE, bind(ORDERS, null), bind(SALES, ARCHIVE)).hashCode(),
        request.hashCode());
    assertFalse(request.equals(request.withOperation(DROP_TABLE)));
    // A missing principal, or a missing operation, makes build throw IllegalStateException.
    assertThrows(
        IllegalStateException.class,
        () -> ImmutableAuthorizationRequest.builder().operation(DROP_TABLE).build());
    assertThrows(
        IllegalStateException.class,
        () -> ImmutableAuthorizationRequest.builder().principal(ALICE).build());
  }

  @Test
  void bindingRequiresTargetButNotSecondary() {
    assertNull(ImmutableAuthorizationTargetBinding.builder().target(ORDERS).build().getSecondary());
    assertThrows(
        IllegalStateException.class,
        () -> ImmutableAuthorizationTargetBinding.builder().secondary(ARCHIVE).build());
  }

  @Test
  void factoryCreatesAuthorizerThatChecksEveryTargetAndSecondary() {
    DefaultPolarisAuthorizerFactory factory = new DefaultPolarisAuthorizerFactory();
    PolarisAuthorizer authorizer = factory.create(new RealmConfig("realm1"));
    assertInstanceOf(PolarisAuthorizerImpl.class, authorizer);
    // Each create call returns a new authorizer.
    assertNotSame(authorizer, factory.create(new RealmConfig("realm1")));

    // ORDERS as target and SALES as secondary both grant RENAME_TABLE to "admin", so the request
    // is allowed.
    assertTrue(authorizer.isAuthorized(request(RENAME_TABLE, bind(ORDERS, SALES))));
    // no target at all
    assertFalse(authorizer.isAuthorized(request(RENAME_TABLE)));
    // the operation is not granted on the target
    assertFalse(authorizer.isAuthorized(request(DROP_TABLE, bind(ORDERS, null))));
    // granted on the target but only to another role on the secondary
    assertFalse(authorizer.isAuthorized(request(RENAME_TABLE, bind(ORDERS, ARCHIVE))));
  }
}
