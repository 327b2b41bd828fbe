/*
 * Names the business type taken by the analytics uploader's settings.
 */
package app;

public enum BusinessType {
    AlivcConanBusinessPlayer,
}
