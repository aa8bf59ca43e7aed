// Stand-in for androidx.fragment's DialogFragment (outside code): showsDialog says whether it shows as a dialog.
package androidx.fragment.app;

public class DialogFragment extends Fragment {
    public boolean showsDialog;
}
