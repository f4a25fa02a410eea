/*
 * Empty marker class in the app package; it has no members and no behavior.
 */
package com.lanletec.passport.photomaker;

public class DataBindingTriggerClass {
}
