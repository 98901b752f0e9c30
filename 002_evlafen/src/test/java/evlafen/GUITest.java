/*
 * Builds the real GUI, then reads and overwrites its fields through reflection, so each test can
 * lay out a known minefield and recount it with szamok before driving the buttons. Left clicks go
 * through doClick and right clicks through dispatched MouseEvents. Each test then checks the
 * icons, enabled states and label texts that result. Moves that end the game run on daemon
 * threads, and vegeDialog polls until the closing dialog with the expected message shows up.
 */
package evlafen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

/**
 * Needs a display. Every GUI starts a timer that exits the JVM after 60 s, so the whole class must
 * finish well before then. Opening a mine and the time-out run their last step on a thread of
 * their own, which stops at the dialog and never reaches System.exit.
 */
class GUITest {

    static {
        // Loaded here, before any window: loaded later off the toolkit's thread, MouseEvent can deadlock with it.
        MouseEvent.getMouseModifiersText(0);
    }

    @SuppressWarnings("unchecked")
    static <T> T mezo(GUI g, String nev) throws ReflectiveOperationException {
        // getDeclaredField finds fields of any access, but only those declared in GUI itself.
        Field f = GUI.class.getDeclaredField(nev);
        // Without this, reading a field that is not public throws IllegalAccessException.
        f.setAccessible(true);
        // The cast is unchecked, so asking for the wrong type fails only where the caller assigns
        // the result.
        return (T) f.get(g);
    }

    /** Mines down column 3 only, counted again by szamok. */
    static void oszlopAknak(GUI g) throws ReflectiveOperationException {
        int[][] a = mezo(g, "aknaPoziciok");
        // After szamok, the cells in columns 2 and 4 count two mines in rows 0 and 15 and three
        // elsewhere. For example, b[5][4] touches rows 4, 5 and 6 of column 3.
        for (int i = 0; i < 16; i++) for (int j = 0; j < 24; j++) a[i][j] = j == 3 ? 1 : 0;
        g.szamok();
    }

    static void jobbKlikk(JToggleButton b) {
        // The click count is 1, the point is (5, 5) and the button is BUTTON3. Dispatching it
        // straight to the button runs its listeners at once, with no real mouse.
        b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON3));
    }

    static void hatterben(Runnable r) {
        // A daemon thread left blocked in a modal dialog does not keep the JVM alive after the
        // tests end.
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    static JDialog vegeDialog(String szoveg) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 s. It expects the dialog's first content
        // component to be the JOptionPane.
        for (int n = 0; n < 250; n++, Thread.sleep(20))
            for (Window w : Window.getWindows())
                if (w instanceof JDialog d && d.isVisible() && "VÉGE".equals(d.getTitle())
                        && ((JOptionPane) d.getContentPane().getComponent(0)).getMessage().toString().contains(szoveg))
                    return d;
        // Returning null lets the caller's assertNotNull report the time-out.
        return null;
    }

    @Test
    void indulas() throws Exception {
        GUI g = new GUI();
        assertEquals("Aknakereső", ((JFrame) mezo(g, "foAblak")).getTitle());
        int[][] a = mezo(g, "aknaPoziciok");
        int aknak = 0;
        for (int[] sor : a) for (int v : sor) if (v == 1) aknak++;
        assertEquals("Bombák száma: " + aknak, ((JLabel) mezo(g, "bombaCimke")).getText());
        JToggleButton[][] b = mezo(g, "aknaGombok");
        assertEquals(16, b.length);
        for (JToggleButton[] sor : b) {
            assertEquals(24, sor.length);
            for (JToggleButton m : sor) assertSame(mezo(g, "alapIkon"), m.getIcon());
        }
        JLabel ido = mezo(g, "idoCimke");
        // Waits up to 3 s for the timer's first tick.
        for (int n = 0; n < 150 && ido.getText().equals("IDŐ: 60"); n++) Thread.sleep(20);
        assertEquals("IDŐ: 59", ido.getText());
    }

    @Test
    void nyitasSzamnalMegall() throws Exception {
        GUI g = new GUI();
        oszlopAknak(g);
        JToggleButton[][] b = mezo(g, "aknaGombok");
        Icon alap = mezo(g, "alapIkon"), benyomva = mezo(g, "eppLenyomottIkon"), ketto = mezo(g, "elem2Ikon"), harom = mezo(g, "elem3Ikon");
        // A cell with a count opens alone, so its unopened neighbours keep the plain icon.
        b[5][4].doClick();
        assertSame(harom, b[5][4].getIcon());
        assertSame(alap, b[5][5].getIcon());
        assertSame(alap, b[4][4].getIcon());
        // The mine-free columns 0 and 1 open all the way down, and the opening stops at the
        // numbered column 2.
        b[0][0].doClick();
        for (int i = 0; i < 16; i++) {
            assertSame(benyomva, b[i][0].getIcon());
            assertSame(benyomva, b[i][1].getIcon());
            assertSame(i == 0 || i == 15 ? ketto : harom, b[i][2].getIcon(), "sor " + i);
            assertSame(alap, b[i][3].getIcon());
            assertSame(i == 5 ? harom : alap, b[i][4].getIcon());
        }
    }

    @Test
    void nyitasZaszlonalMegall() throws Exception {
        GUI g = new GUI();
        oszlopAknak(g);
        JToggleButton[][] b = mezo(g, "aknaGombok");
        Icon alap = mezo(g, "alapIkon"), benyomva = mezo(g, "eppLenyomottIkon");
        // Flagging both cells of row 4 walls off rows 4 to 15, so the opening from b[0][0] fills
        // only rows 0 to 3.
        jobbKlikk(b[4][0]);
        jobbKlikk(b[4][1]);
        b[0][0].doClick();
        for (int i = 0; i < 16; i++) for (int j = 0; j < 3; j++)
            if (i < 4 && j < 2) assertSame(benyomva, b[i][j].getIcon());
            else if (i >= 4) assertSame(alap, b[i][j].getIcon(), i + " " + j);
        assertFalse(b[4][0].isEnabled());
        assertFalse(b[4][1].isEnabled());
    }

    @Test
    void zaszlo() throws Exception {
        GUI g = new GUI();
        oszlopAknak(g);
        JToggleButton[][] b = mezo(g, "aknaGombok");
        JLabel bomba = mezo(g, "bombaCimke");
        int n = mezo(g, "bombaSzam");
        // Flagging disables the button, shows the flag as its disabled icon and lowers the shown
        // count by one.
        jobbKlikk(b[0][3]);
        assertFalse(b[0][3].isEnabled());
        assertSame(mezo(g, "elemFlagIkon"), b[0][3].getDisabledIcon());
        assertEquals("Bombák száma: " + (n - 1), bomba.getText());
        // A disabled button ignores doClick, so the flagged cell stays closed.
        b[0][3].doClick();
        assertFalse(b[0][3].isSelected());
        assertSame(mezo(g, "alapIkon"), b[0][3].getIcon());
        jobbKlikk(b[0][3]);
        assertTrue(b[0][3].isEnabled());
        assertEquals("Bombák száma: " + n, bomba.getText());

        // An opened cell cannot be flagged, so the right click leaves both the button and the
        // count unchanged.
        b[0][4].doClick();
        jobbKlikk(b[0][4]);
        assertTrue(b[0][4].isEnabled());
        assertEquals("Bombák száma: " + n, bomba.getText());
    }

    @Test
    void aknaraLep() throws Exception {
        GUI g = new GUI();
        oszlopAknak(g);
        JToggleButton[][] b = mezo(g, "aknaGombok");
        jobbKlikk(b[0][0]);
        hatterben(b[7][3]::doClick);
        assertNotNull(vegeDialog("ne nyomj bombára"));
        Icon akna = mezo(g, "aknaIkon"), benyomva = mezo(g, "eppLenyomottIkon");
        // Losing reveals every cell, flagged b[0][0] included, which becomes enabled again.
        for (int i = 0; i < 16; i++) for (int j = 0; j < 24; j++) {
            assertTrue(b[i][j].isEnabled());
            assertSame(j == 3 ? akna : benyomva, b[i][j].getIcon());
        }
    }

    @Test
    void lejarAzIdo() throws Exception {
        JLabel cimke = new JLabel("IDŐ: 60");
        IdoCimke ido = new IdoCimke(cimke);
        // Calls actionPerformed directly, without a timer, and checks that each call lowers the
        // label by one.
        for (int n = 59; n > 0; n--) {
            ido.actionPerformed(null);
            assertEquals("IDŐ: " + n, cimke.getText());
        }
        // The 60th tick reaches 0 and blocks in the dialog, so it runs on its own thread.
        hatterben(() -> ido.actionPerformed(null));
        assertNotNull(vegeDialog("lejárt az időd"));
        assertEquals("IDŐ: 0", cimke.getText());
    }

    @Test
    void szamokSarkonSzelenEsBelul() throws Exception {
        GUI g = new GUI();
        int[][] a = mezo(g, "aknaPoziciok");
        // Diagonal stripes: each corner sees one or two of its three neighbours mined.
        for (int i = 0; i < 16; i++) for (int j = 0; j < 24; j++) a[i][j] = (i + j) % 3 == 1 ? 1 : 0;
        g.szamok();
        for (int i = 0; i < 16; i++) for (int j = 0; j < 24; j++) {
            // Starts at 10 because szamok stores 10 plus the count in every mine-free cell. For
            // example, (0,0) has mines at (0,1) and (1,0), giving 12.
            int vart = 10;
            for (int k = i - 1; k <= i + 1; k++) for (int l = j - 1; l <= j + 1; l++)
                if (k >= 0 && l >= 0 && k < 16 && l < 24 && (k != i || l != j) && a[k][l] == 1) vart++;
            assertEquals((i + j) % 3 == 1 ? 1 : vart, a[i][j], i + " " + j);
        }
    }
}
