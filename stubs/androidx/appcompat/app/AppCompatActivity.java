// Stand-in for androidx AppCompatActivity: a FragmentActivity (see FragmentActivity stand-in).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
