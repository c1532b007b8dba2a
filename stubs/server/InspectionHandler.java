package server;

/**
 * Stand-in server (not the app's code), area C: equipment and quality inspections. Its rows live in the
 * store section "inspections" of seed.json.
 */
public class InspectionHandler extends AreaHandler {

    @Override
    protected void register() {
    }
}
