/*
 * Immutable pair read from one config entry: adapters parse the id, and AdManager instantiates the
 * adapter class name by reflection.
 */
package unnamed;

/**
 * One ad unit: its id at the ad network and the adapter class that loads it.
 */
public class AdUnitConfig {
    private final String id;
    private final String adapterClassName;

    public AdUnitConfig(String id, String adapterClassName) {
        this.id = id;
        this.adapterClassName = adapterClassName;
    }

    public String getId() {
        return id;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }
}
