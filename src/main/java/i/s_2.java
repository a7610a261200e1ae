package i;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under the name InjectableActivity extends; s(listener) is
 * addOnContextAvailableListener(listener).
 */
public abstract class s_2 extends AppCompatActivity {

    public final void s(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
