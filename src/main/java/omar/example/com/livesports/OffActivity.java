/*
 * Shows one drawable chosen by the integer in the "_v" extra: 1 shows v1, and 2 or 3 show v2.
 */
package omar.example.com.livesports;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class OffActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off);



        ImageView image = findViewById(R.id.myimageView1);

        String x = getIntent().getStringExtra("_v");
        // parseInt throws NumberFormatException if "_v" is missing or not a number; any value
        // other than 1 to 3 leaves the image unchanged.
        int y = Integer.parseInt(x);

        if(y==1){
            image.setImageResource(R.drawable.v1);
        }

        if(y==2){
            image.setImageResource(R.drawable.v2);
        }

        if(y==3){
            image.setImageResource(R.drawable.v2);
        }

    }
}
