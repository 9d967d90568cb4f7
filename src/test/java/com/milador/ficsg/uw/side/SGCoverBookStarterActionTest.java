package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.ficsg.uw.action.SGCoverBookStarterAction;

import org.junit.Test;

/**
 * Cover book: the book's notes are made for the whole range with the product's line of business;
 * a book added again is refused, an end below the start is refused, and a note number that is no
 * number is shown as the failure's message.
 */
public class SGCoverBookStarterActionTest {

	@Test
	public void addsBookWithItsNotesAndRefusesReversedRange() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uwside", "addSGCoverBook", "coverBookVO.ICVBK_NO", "BKZ01",
				"coverBookVO.ICVBK_AGENT_CD", "AGZ01", "coverBookVO.ICVBK_NOTE_PRX", "CZ", "coverBookVO.ICVBK_PRD_CD", "PMO",
				"coverBookVO.ICVBK_NOTE_STR", "12", "coverBookVO.ICVBK_NOTE_END", "14"));
		// The note number is the book's prefix plus the number padded to six digits: prefix CZ and
		// number 14 give CZ000014.
		CoverNoteVO note = UnderWritingProxy.getCoverNoteDao().findCoverNote("CZ000014");
		assertEquals("BKZ01", note.getICVNT_BK_NO());
		// The note takes the line of business of product PMO, held as "1".
		assertEquals("1", note.getICVNT_LOB());
		assertEquals("1", note.getICVNT_STATUS());
		// The range includes its end. With start 12 and end 14, note 15 must not exist.
		assertNull(UnderWritingProxy.getCoverNoteDao().findCoverNote("CZ000015"));
		// the same book added again (in another session) is refused with the failure's message
		ActionRunner again = new ActionRunner();
		// This call sends no product code, and the book is still refused because BKZ01 exists.
		assertEquals("ADDFAILED", again.run("/uwside", "addSGCoverBook", "coverBookVO.ICVBK_NO", "BKZ01",
				"coverBookVO.ICVBK_AGENT_CD", "AGZ01", "coverBookVO.ICVBK_NOTE_PRX", "CZ", "coverBookVO.ICVBK_NOTE_STR", "12", "coverBookVO.ICVBK_NOTE_END", "14"));
		assertEquals("[The cover book could not be added: a book or cover note of that number exists already.]",
				((SGCoverBookStarterAction) again.getAction()).getActionErrors().toString());

		// The first runner is reused here. An end of 19 under a start of 20 is refused before
		// anything is added.
		assertEquals("MAINFTL", runner.run("/uwside", "addSGCoverBook", "coverBookVO.ICVBK_NO", "BKZ02",
				"coverBookVO.ICVBK_AGENT_CD", "", "coverBookVO.ICVBK_NOTE_STR", "20", "coverBookVO.ICVBK_NOTE_END", "19"));
		SGCoverBookStarterAction action = (SGCoverBookStarterAction) runner.getAction();
		assertEquals("The cover note end number is lower than the start number.", action.getActionErrors().iterator().next());

		// the action keeps the user's context that the session hands it, so a failure is logged and shown
		assertEquals("ADDFAILED", runner.run("/uwside", "addSGCoverBook", "coverBookVO.ICVBK_AGENT_CD", "", "coverBookVO.ICVBK_NOTE_STR", "one"));
		// This is the text Java's number parsing gives for "one". The action shows that message
		// unchanged.
		assertEquals("For input string: \"one\"", ((SGCoverBookStarterAction) runner.getAction()).getActionErrors().iterator().next());
	}
}
