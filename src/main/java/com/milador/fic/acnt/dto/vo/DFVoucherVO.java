/*
 * Extends the voucher with the data its printed documents need: the settled items, batch opening
 * and current balances, a party, a search client with its code-name text, an operator id and
 * remittances. getDocHashMapData flattens these, with fields inherited from VoucherVO, into one
 * map by fixed upper-case key. Entries from an optional setup map are merged in after the fixed
 * keys.
 */
package com.milador.fic.acnt.dto.vo;

import com.milador.fic.currency.FinanceAmount;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A voucher with the data its documents print: the settled items, the batch balances and the party.
 */
public class DFVoucherVO extends VoucherVO {

	private static final long serialVersionUID = 1L;

	private List settlementItems;

	private FinanceAmount batchOpeningBalance = new FinanceAmount();

	private FinanceAmount batchCurrentBalance = new FinanceAmount();

	/**
	 * Both party and search client are typed as Object, so this class puts no limit on what they
	 * hold.
	 */
	private Object partyVO;

	private Object searchClient;

	private String searchClientCodeName;

	private String execOprId;

	public List getSettlementItems() {
		return settlementItems;
	}

	public void setSettlementItems(List settlementItems) {
		this.settlementItems = settlementItems;
	}

	public FinanceAmount getBatchOpeningBalance() {
		return batchOpeningBalance;
	}

	public void setBatchOpeningBalance(FinanceAmount batchOpeningBalance) {
		this.batchOpeningBalance = batchOpeningBalance;
	}

	public FinanceAmount getBatchCurrentBalance() {
		return batchCurrentBalance;
	}

	public void setBatchCurrentBalance(FinanceAmount batchCurrentBalance) {
		this.batchCurrentBalance = batchCurrentBalance;
	}

	public Object getPartyVO() {
		return partyVO;
	}

	public void setPartyVO(Object partyVO) {
		this.partyVO = partyVO;
	}

	public Object getSearchClient() {
		return searchClient;
	}

	public void setSearchClient(Object searchClient) {
		this.searchClient = searchClient;
	}

	public String getSearchClientCodeName() {
		return searchClientCodeName;
	}

	public void setSearchClientCodeName(String searchClientCodeName) {
		this.searchClientCodeName = searchClientCodeName;
	}

	public String getExecOprId() {
		return execOprId;
	}

	public void setExecOprId(String execOprId) {
		this.execOprId = execOprId;
	}

	/**
	 * The values the document templates print, by name: the voucher's fields and the settlement
	 * items; the setup map names extra keys to add.
	 */
	public Map getDocHashMapData(Map docSetupMap) {
		// Builds a new HashMap on every call, so changes a caller makes to the returned map do not
		// reach the voucher. Values still refer to the voucher's own objects, such as the
		// settlementItems list.
		HashMap data = new HashMap();
		data.put("ACCOUNTCODE", getAccountCode());
		data.put("ACCOUNTNAME", getAccountName());
		data.put("SOURCE", getSource());
		data.put("REFERENCE", getReference());
		data.put("ACCOUNTINGDATE", getAccountingDate());
		data.put("OPENINGBALANCE", getOpeningBalance());
		data.put("CURRENTBALANCE", getCurrentBalance());
		// Stores the list reference itself, which may be null. HashMap accepts null values, so any
		// unset field still appears under its key with a null value.
		data.put("SETTLEMENTITEMS", settlementItems);
		data.put("CLIENTNAME", searchClientCodeName);
		if (docSetupMap != null) {
			// Merged after the fixed keys, so a setup entry with the same key wins. For example, a
			// setup map holding "CLIENTNAME" replaces searchClientCodeName in the result.
			data.putAll(docSetupMap);
		}
		return data;
	}

	/**
	 * Remittances are stored only. getDocHashMapData does not put them into the document data.
	 */
	private java.util.List remittances;

	public java.util.List getRemittances() {
		return remittances;
	}

	public void setRemittances(java.util.List remittances) {
		this.remittances = remittances;
	}
}
