// Stand-in for github.ankushsachdeva.emojicon.EmojiconTextView of the emojicon popup library (not
// served here): a text view showing emoji. The framework draws emoji itself, so a plain TextView
// does; it is the root of R.layout.emoji_items_layout.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
