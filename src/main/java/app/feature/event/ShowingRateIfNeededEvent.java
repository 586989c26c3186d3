/*
 * Event that carries a destination name and a compress flag, both set once by the constructor and
 * read through the getters or the public fields.
 */
package app.feature.event;

public class ShowingRateIfNeededEvent {
    public String destinationName;
    public boolean isCompress;

    public ShowingRateIfNeededEvent(String destinationName, boolean isCompress) {
        this.destinationName = destinationName;
        this.isCompress = isCompress;
    }

    public String getDestinationName() {
        return this.destinationName;
    }

    public boolean isCompress() {
        return this.isCompress;
    }
}
