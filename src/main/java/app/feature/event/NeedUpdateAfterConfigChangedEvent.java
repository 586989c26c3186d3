/*
 * Empty event class with no fields, so only its type can carry meaning.
 */
package app.feature.event;

public class NeedUpdateAfterConfigChangedEvent {
}
