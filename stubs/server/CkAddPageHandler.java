package server;

/**
 * Stand-in server (not the app's code), area D: rectification, meters and POS (ckaddpage). Its rows live in the
 * store section "ckaddpage" of seed.json.
 */
public class CkAddPageHandler extends AreaHandler {

    @Override
    protected void register() {
    }
}
