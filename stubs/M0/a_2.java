// Stand-in for Play services' AbstractDataBuffer (outside code): entries over DataHolder a; a()
// releases it.
package M0;

import com.google.android.gms.common.data.DataHolder;

public abstract class a_2 {
    public DataHolder a;

    protected a_2(DataHolder a) {
        this.a = a;
    }

    public abstract Object get(int position);

    public final void a() {
        this.a = null;
    }
}
