package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The five best runs, best first, kept as one record of the record store "scores": the count, then
 * name and score of each run.
 */
public final class HighScores
{

    private RecordStore store;
    private Vector entries = new Vector();

    public final void open()
    {
        try
        {
            // true creates the store on first use.
            store = RecordStore.openRecordStore("scores", true);
        }
        catch(RecordStoreException ex) { ex.printStackTrace(); }
    }

    /**
     * Opens the store and reads the list; close() must follow.
     */
    public final void load()
    {
        open();
        read();
    }

    /**
     * A Vector of NameInput: text is the name, left value the score.
     */
    public final Vector entries()
    {
        return entries;
    }

    /**
     * Puts the run into the open store's list; false when the list is full of runs at least as
     * good.
     */
    public final boolean submit(NameInput run)
    {
        // Reread first, so the insert goes into the stored list and not an older copy; the store
        // must be open.
        read();
        int i = 0;
        // Stops at the first lower score, so a tie goes after the runs already listed.
        while(i < entries.size() && ((NameInput)entries.elementAt(i)).getLeftValue() >= run.getLeftValue())
            i++;
        // i of 5 means five runs, all at least as good.
        if(i >= 5)
            return false;
        entries.insertElementAt(new NameInput(null, 0, 0, run.getLeftValue(), 0, run.getText()), i);
        // At most six after the insert; the last is dropped to keep five.
        if(entries.size() > 5)
            entries.removeElementAt(5);
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // The layout read() parses: the count, then a UTF name and an int score per run.
            out.writeInt(entries.size());
            for(int j = 0; j < entries.size(); j++)
            {
                out.writeUTF(((NameInput)entries.elementAt(j)).getText());
                out.writeInt(((NameInput)entries.elementAt(j)).getLeftValue());
            }
            byte data[] = bytes.toByteArray();
            // The list is always record 1, the first id a new store gives; later submits overwrite
            // it.
            if(store.getNumRecords() == 0)
                store.addRecord(data, 0, data.length);
            else
                store.setRecord(1, data, 0, data.length);
        }
        catch(IOException ex) { ex.printStackTrace(); }
        catch(RecordStoreException ex) { ex.printStackTrace(); }
        return true;
    }

    public final void close()
    {
        try
        {
            store.closeRecordStore();
        }
        catch(RecordStoreException ex) { ex.printStackTrace(); }
    }

    private void read()
    {
        // Cleared first, so a store with no record reads as an empty list.
        entries.removeAllElements();
        try
        {
            if(store.getNumRecords() == 0)
                return;
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
            // If the record ends early, the loop throws and the runs read up to then stay in the
            // list.
            int count = in.readInt();
            for(int i = 0; i < count; i++)
            {
                String name = in.readUTF();
                entries.addElement(new NameInput(null, 0, 0, in.readInt(), 0, name));
            }
        }
        catch(IOException ex) { ex.printStackTrace(); }
        catch(RecordStoreException ex) { ex.printStackTrace(); }
    }
}
