package server;

/**
 * Stand-in server (not the app's code), area F: internal control and the central warehouse. Its rows live in the
 * store section "internalControl" of seed.json.
 */
public class InternalControlHandler extends AreaHandler {

    @Override
    protected void register() {
    }
}
