/*
 * Shows a list of duas from DuasDb in a RecyclerView and picks which rows from the integer CASE
 * extra. CASE 0 loads every row. Each value from 1 to 10 sets its own toolbar title and loads only
 * the rows whose chapter_id equals that value. The adapter is created before the switch so the
 * load helpers can fill it, and it is attached afterwards with a vertical LinearLayoutManager.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.db_adapter.DatabaseDuasAdapter;
import uz.murodjon_sattorov.namozoqishniorganish.db.DuasDb;
import uz.murodjon_sattorov.namozoqishniorganish.model.DuasModel;

public class DuasActivity extends AppCompatActivity
{
    private TextView toolbarText;
    private RecyclerView duasRv;
    private DatabaseDuasAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duas);

        // A missing extra defaults to 0, which shows all duas.
        int aCase = getIntent().getIntExtra("CASE", 0);
        adapter = new DatabaseDuasAdapter();

        toolbarText = findViewById(R.id.toolbar_text);
        duasRv = findViewById(R.id.duas_rv);

        // A value outside 0 to 10 matches no case. The toolbar then keeps the text from the layout
        // and setModels is never called.
        switch (aCase)
        {
            case 0 :
                toolbarText.setText("Xammasi");
                loadData();
                break;
            case 1 :
                toolbarText.setText("Tonggi va kechgi");
                loadByChapterId(1);
                    break;
            case 2:
                toolbarText.setText("Namozdagi duolar");
                loadByChapterId(2);
                break;
            case 3:
                toolbarText.setText("Uy va oilada");
                loadByChapterId(3);
                break;
            case 4:
                toolbarText.setText("Qiyinchilik kelganida");
                loadByChapterId(4);
                break;
            case 5:
                toolbarText.setText("Kasal bo'lganda");
                loadByChapterId(5);
                break;
            case 6:
                toolbarText.setText("Tabiat");
                loadByChapterId(6);
                break;
            case 7:
                toolbarText.setText("Xaj va Umra");
                loadByChapterId(7);
                break;
            case 8:
                toolbarText.setText("Sayohat");
                loadByChapterId(8);
                break;
            case 9:
                toolbarText.setText("Saxobalarning duolari");
                loadByChapterId(9);
                break;
            case 10:
                toolbarText.setText("Boshqalar");
                loadByChapterId(10);
                break;
        }

        duasRv.setAdapter(adapter);
        duasRv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        // getInstance returns the object App.onCreate created. The query runs here on the main
        // thread, inside onCreate.
        ArrayList<DuasModel> list = DuasDb.getInstance().getDuas();
        adapter.setModels(list);
    }

    private void loadByChapterId(int chapterId) {
        // chapterId is the CASE value passed straight through; for example, CASE 4 loads the rows
        // with chapter_id 4.
        ArrayList<DuasModel> list = DuasDb.getInstance().getDataByChapterId(chapterId);
        adapter.setModels(list);
    }
}
