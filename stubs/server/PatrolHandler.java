package server;

/**
 * Stand-in server (not the app's code), area E: security patrols, resources and doors. Its rows live in the
 * store section "patrol" of seed.json.
 */
public class PatrolHandler extends AreaHandler {

    @Override
    protected void register() {
    }
}
