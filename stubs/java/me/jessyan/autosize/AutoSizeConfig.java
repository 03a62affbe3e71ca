// Stand-in for AndroidAutoSize's configuration singleton (AutoSizeConfig); not served by any registry.
package me.jessyan.autosize;

/**
 * Screen-density adaptation settings. The stand-in adapts nothing; it keeps the settings.
 */
public final class AutoSizeConfig {

    /**
     * Kept but never read in this stub, so setting it changes nothing.
     */
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
