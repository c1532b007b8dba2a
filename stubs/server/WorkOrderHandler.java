package server;

/**
 * Stand-in server (not the app's code), area B: work orders (complaints, repairs, enquiries; dispatch, plan and patrol orders). Its rows live in the
 * store section "workOrders" of seed.json.
 */
public class WorkOrderHandler extends AreaHandler {

    @Override
    protected void register() {
    }
}
