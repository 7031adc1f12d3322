// Stand-in for androidx.databinding:viewbinding (not on Maven Central): the binding classes' type.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
