/*
 * Holds the single binding-variable id, _all, that the binding mapper translates back to text.
 */
package com.lanletec.passport.photomaker;

public class BR {
  public static final int _all = 0;
}
