// Stand-in for Google Mobile Ads' initialization task: a Runnable that runs the settings manager's
// initialization for the given context. The int names the executor path that posted it; both do
// the same work.
package b3;

import android.content.Context;

public class h2_2 implements Runnable {

    private final j2_2 manager;
    private final Context context;

    public h2_2(j2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.f(context);
    }
}
