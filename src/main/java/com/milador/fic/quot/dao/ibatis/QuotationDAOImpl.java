/*
 * Implements the quotation DAO on the inherited generic calls (insert, update, delete, findRow,
 * findAll, insertAll, updateAll). Before inserting child rows, writes stamp them with the parent
 * keys: quotation, endorsement and option numbers, plus item and section numbers for section
 * children. Child lists are updated by deleting by filter and then reinserting. Reads copy each
 * row onto a fresh factory object and then fill the child lists, and the section's screen code
 * chooses which risk is loaded.
 */
package com.milador.fic.quot.dao.ibatis;

import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.factory.QuotSqlConstants;
import com.milador.fic.quot.services.vo.QuotDriverVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotHeaderVO;
import com.milador.fic.quot.services.vo.QuotItemFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotRiskVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Runs the quotation statements of the ficquot map. Rows are handed out as the value objects of
 * the module factory, so a country layer's DAO receives its own classes; statement ids that a
 * country layer may redirect come from the factory's QuotSqlConstants.
 */
public class QuotationDAOImpl extends ApexBaseDAOImpl implements QuotationDAO {

	private transient FICLogger baseLog = FICLogger.getLogger(QuotationDAOImpl.class, "QUOT");

	/**
	 * Looked up on every call, so the factory current at call time decides the VO classes and
	 * statement ids.
	 */
	protected QuotCommonFactory factory() {
		return (QuotCommonFactory) FactoryProvider.getQuoteFactory();
	}

	protected QuotSqlConstants baseSql() {
		return (QuotSqlConstants) factory().getSqlConstants();
	}

	/** Copies a row onto a factory value object; null stays null. */
	protected Object toFactoryVO(Object row, Object target) {
		if (row == null) {
			return null;
		}
		// Spring copies each readable property of the row onto a matching writable property of the
		// target, so a country VO keeps its own defaults for the fields the row lacks.
		BeanUtils.copyProperties(row, target);
		return target;
	}

	/**
	 * Passing null item and section numbers gives a quotation-wide filter, as updateQuotation
	 * does.
	 */
	private QuotFilterVO filterOf(QuotHeaderVO vo, String itemNo, String sectionNo) {
		QuotFilterVO filter = factory().getQuotFilterVO();
		filter.setQuotNo(vo.getQuotNo());
		filter.setQuotEndtNo(vo.getQuotEndtNo());
		filter.setQuotOptNo(vo.getQuotOptNo());
		filter.setItemNo(itemNo);
		filter.setSectionNo(sectionNo);
		return filter;
	}

	public void insertQuotation(QuotationVO quotationVO) {
		baseLog.debug("-> insertQuotation()");
		insert("ficquot.insertToFICQ_M_QUOT", quotationVO);
		// insertLists stamps the header keys onto every child row, so the caller need not key the
		// lists.
		insertLists(quotationVO);
		baseLog.debug("<- insertQuotation()");
	}

	public void updateQuotation(QuotationVO quotationVO) {
		baseLog.debug("-> updateQuotation()");
		update("ficquot.updateToFICQ_M_QUOT", quotationVO);
		QuotFilterVO filter = filterOf(quotationVO, null, null);
		// The four child lists are replaced wholesale: they are deleted by quotation keys with
		// item and section null, then reinserted from the VO, so rows absent from the VO are
		// removed. Terms are neither deleted nor reinserted here.
		delete("ficquot.deleteFICQ_M_POLICYCOVERAGE", filter);
		delete("ficquot.deleteFICQ_M_COINSURANCE", filter);
		delete("ficquot.deleteFICQ_M_DOCUMENT", filter);
		delete("ficquot.deleteFICQ_M_INSTALLMENT", filter);
		insertLists(quotationVO);
		baseLog.debug("<- updateQuotation()");
	}

	private void insertLists(QuotationVO quotationVO) {
		// stamp changes the caller's VOs in place and returns the same collection; a null list
		// stays null and is passed to insertAll as is.
		insertAll("ficquot.insertToFICQ_M_POLICYCOVERAGE", stamp(quotationVO.getQuotPolicyCoverageVOList(), quotationVO));
		insertAll("ficquot.insertToFICQ_M_COINSURANCE", stamp(quotationVO.getQuotCoinsuranceVOList(), quotationVO));
		insertAll("ficquot.insertToFICQ_M_DOCUMENT", stamp(quotationVO.getQuotDocumentVOList(), quotationVO));
		// the instalments (due date, amount), numbered in their order
		int instNo = 0;
		// A null list yields a null iterator, so the loop body never runs.
		for (Iterator it = quotationVO.getQuotInstallmentVOList() == null ? null : quotationVO.getQuotInstallmentVOList().iterator(); it != null && it.hasNext();) {
			// Installment rows are Maps, not QuotHeaderVO, so stamp cannot key them. Each map is
			// copied, which leaves the caller's map untouched; existing quotNo, quotEndtNo,
			// quotOptNo or instNo entries are overwritten only in the copy.
			Map row = new HashMap((Map) it.next());
			row.put("quotNo", quotationVO.getQuotNo());
			row.put("quotEndtNo", quotationVO.getQuotEndtNo());
			row.put("quotOptNo", quotationVO.getQuotOptNo());
			// Pre-increment numbers from 1, so three installments get 1, 2 and 3 on every save.
			// updateQuotation deletes the old rows first, so the numbers never collide.
			row.put("instNo", new Integer(++instNo));
			insert("ficquot.insertToFICQ_M_INSTALLMENT", row);
		}
	}

	/** Gives every row of a header list the quotation's keys. */
	protected Collection stamp(Collection rows, QuotHeaderVO keys) {
		if (rows != null) {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				// Every element must be a QuotHeaderVO, or the cast throws ClassCastException.
				QuotHeaderVO row = (QuotHeaderVO) it.next();
				row.setQuotNo(keys.getQuotNo());
				row.setQuotEndtNo(keys.getQuotEndtNo());
				row.setQuotOptNo(keys.getQuotOptNo());
			}
		}
		return rows;
	}

	public QuotationVO findQuotation(QuotFilterVO filter) {
		baseLog.debug("-> findQuotation()");
		// When findRow returns null, toFactoryVO passes the null through and no child list is
		// loaded.
		QuotationVO quotationVO = (QuotationVO) toFactoryVO(findRow("ficquot.selectFICQ_M_QUOT_pkey", filter),
				factory().getQuotationVO());
		if (quotationVO != null) {
			List coverages = new ArrayList();
			// Only policy coverages are copied onto factory VOs; coinsurance, documents, terms and
			// installments are set exactly as their statements return them.
			for (Iterator it = findAll("ficquot.selectFICQ_M_POLICYCOVERAGE_pkey", filter).iterator(); it.hasNext();) {
				coverages.add(toFactoryVO(it.next(), factory().getQuotPolicyCoverageVO()));
			}
			quotationVO.setQuotPolicyCoverageVOList(coverages);
			quotationVO.setQuotCoinsuranceVOList(findAll("ficquot.selectFICQ_M_COINSURANCE", filter));
			quotationVO.setQuotDocumentVOList(findAll("ficquot.selectFICQ_M_DOCUMENT", filter));
			quotationVO.setQuotTermsVOList(findAll(factory().getQuotTermSelect(), filter));
			quotationVO.setQuotInstallmentVOList(findAllQuotInstallments(filter));
		}
		baseLog.debug("<- findQuotation()");
		return quotationVO;
	}

	public void delete(QuotFilterVO filter) {
		baseLog.debug("-> delete()");
		// Only the header statement runs; the child tables are left as they are.
		delete("ficquot.deleteFICQ_M_QUOT", filter);
		baseLog.debug("<- delete()");
	}

	public void updateQuotStatus(QuotFilterVO filter) {
		baseLog.debug("-> updateQuotStatus()");
		update("ficquot.updateFICQ_M_QUOT_STATUS", filter);
		baseLog.debug("<- updateQuotStatus()");
	}

	public void insertQuotItemSection(Collection itemSectionVOItems) {
		baseLog.debug("-> insertQuotItemSection()");
		// itemSectionVOItems must not be null. For each section the order is: the item row, the
		// risk row in the table chosen by screen code, the drivers for a vehicle risk, then
		// coverages and section terms, all keyed from the section.
		for (Iterator it = itemSectionVOItems.iterator(); it.hasNext();) {
			QuotItemSectionVO section = (QuotItemSectionVO) it.next();
			insert("ficquot.insertToFICQ_M_ITEM", section);
			QuotRiskVO risk = stampRisk(section);
			if (risk != null) {
				// Only the first character of the screen code counts, so "1" and "12" both insert
				// through ficquot.insertToFICQ_M_VEHICLE. A null screen code throws
				// NullPointerException once a risk is present.
				String kind = riskTable(section.getScreenCd().charAt(0));
				if (kind != null) {
					insert("ficquot.insertToFICQ_M_" + kind, risk);
				}
				// Drivers follow the risk's runtime class, not the screen code, so a vehicle risk
				// gets its drivers inserted even when the code picks no table.
				if (risk instanceof QuotVehicleVO) {
					insertAll("ficquot.insertToFICQ_M_DRIVER", stampSection(((QuotVehicleVO) risk).getQuotDriverVOList(), section));
				}
			}
			insertAll("ficquot.insertToFICQ_M_COVERAGE", stampSection(section.getQuotCoveageVOList(), section));
			insertAll(factory().getQuotSectTermInsert(), stampSection(section.getQuotSectionTermsVOList(), section));
		}
		baseLog.debug("<- insertQuotItemSection()");
	}

	/** The base risk table of a screen code: '1' vehicle, '2' marine, '3' PA. */
	private String riskTable(char screenCd) {
		switch (screenCd) {
		case '1':
			return "VEHICLE";
		case '2':
			return "MARINE";
		case '3':
			return "PA";
		default:
			return null;
		}
	}

	private QuotRiskVO stampRisk(QuotItemSectionVO section) {
		QuotRiskVO risk = section.getQuotRiskVO();
		if (risk != null) {
			// A singleton list lets stamp supply the header keys; stamp does not touch item and
			// section numbers, so they are set directly afterwards.
			stamp(Collections.singletonList(risk), section);
			risk.setItemNo(section.getItemNo());
			risk.setSectionNo(section.getSectionNo());
		}
		return risk;
	}

	/** Gives every row of a section list the section's keys. */
	protected Collection stampSection(Collection rows, QuotItemSectionVO section) {
		// Header keys are set through stamp, which casts each row to QuotHeaderVO. Item and
		// section numbers are then set reflectively only where the row has writable properties of
		// those names.
		stamp(rows, section);
		if (rows != null) {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				Object row = it.next();
				BeanWrapperImpl bean = new BeanWrapperImpl(row);
				if (bean.isWritableProperty("itemNo")) {
					bean.setPropertyValue("itemNo", section.getItemNo());
				}
				if (bean.isWritableProperty("sectionNo")) {
					bean.setPropertyValue("sectionNo", section.getSectionNo());
				}
			}
		}
		return rows;
	}

	public void updateQuotItemSection(QuotItemSectionVO quotItemSectionVO) {
		baseLog.debug("-> updateQuotItemSection()");
		update("ficquot.updateToFICQ_M_ITEM", quotItemSectionVO);
		// The filter covers only this item and section, so the coverage and term replacement below
		// touches nothing else.
		QuotFilterVO filter = filterOf(quotItemSectionVO, quotItemSectionVO.getItemNo(), quotItemSectionVO.getSectionNo());
		QuotRiskVO risk = stampRisk(quotItemSectionVO);
		if (risk != null) {
			updateQuotRisk(risk, quotItemSectionVO.getScreenCd().charAt(0));
		}
		updateAllQuotCoverages(stampSection(quotItemSectionVO.getQuotCoveageVOList(), quotItemSectionVO), filter);
		// The delete must come before the insert; reversed, the newly inserted terms would be
		// removed along with the old ones.
		delete(factory().getQuotSectTermDelete(), filter);
		insertAll(factory().getQuotSectTermInsert(), stampSection(quotItemSectionVO.getQuotSectionTermsVOList(), quotItemSectionVO));
		baseLog.debug("<- updateQuotItemSection()");
	}

	public void updateAllQuotItemSection(Collection quotItemSectionVOList) {
		baseLog.debug("-> updateAllQuotItemSection()");
		// Only the item rows are updated; the risks, coverages and terms of these sections are
		// left as stored.
		updateAll("ficquot.updateToFICQ_M_ITEM", quotItemSectionVOList);
		baseLog.debug("<- updateAllQuotItemSection()");
	}

	public QuotItemSectionVO findQuotItemSection(QuotFilterVO filter) {
		baseLog.debug("-> findQuotItemSection()");
		QuotItemSectionVO section = (QuotItemSectionVO) toFactoryVO(findRow(baseSql().SELECTFICQ_M_ITEM_pkey, filter),
				factory().getQuotItemSectionVO());
		if (section != null) {
			// loadSection writes the section's screen code into the caller's filter, so the filter
			// has changed when this returns.
			loadSection(section, filter);
		}
		baseLog.debug("<- findQuotItemSection()");
		return section;
	}

	private void loadSection(QuotItemSectionVO section, QuotFilterVO filter) {
		List coverages = new ArrayList();
		for (Iterator it = findAll("ficquot.selectFICQ_M_COVERAGE_pkey", filter).iterator(); it.hasNext();) {
			coverages.add(toFactoryVO(it.next(), factory().getQuotCoverageVO()));
		}
		section.setQuotCoveageVOList(coverages);
		// The screen code read from the item row drives the risk select; a null code leaves the
		// risk unset.
		filter.setScreenCd(section.getScreenCd());
		if (section.getScreenCd() != null) {
			section.setQuotRiskVO(findQuotRiskVO(filter));
		}
		section.setQuotSectionTermsVOList(findAll(factory().getQuotSectTermSelect(), filter));
	}

	public Collection findAllQuotItemSectionVO(QuotFilterVO filter) {
		baseLog.debug("-> findAllQuotItemSectionVO()");
		List sections = new ArrayList();
		// Rows from the all-items statement are cast to QuotItemSectionVO, and each section is
		// then reread by its own key, which costs one query per section plus its children.
		for (Iterator it = findAll("ficquot.selectFICQ_M_ITEM_all", filter).iterator(); it.hasNext();) {
			QuotItemSectionVO row = (QuotItemSectionVO) it.next();
			QuotFilterVO sectionFilter = filterOf(row, row.getItemNo(), row.getSectionNo());
			// Each section gets a fresh filter because findQuotItemSection sets the screen code on
			// the filter it is given.
			sections.add(findQuotItemSection(sectionFilter));
		}
		baseLog.debug("<- findAllQuotItemSectionVO()");
		return sections;
	}

	public void deleteQuotItemSection(QuotFilterVO filter) {
		baseLog.debug("-> deleteQuotItemSection()");
		// Drivers are deleted whatever the screen code is. The risk table is skipped when the
		// filter has no screen code or one outside '1' to '3'.
		delete("ficquot.deleteFICQ_M_ITEM", filter);
		delete("ficquot.deleteFICQ_M_COVERAGE", filter);
		delete("ficquot.deleteFICQ_M_DRIVER", filter);
		String kind = filter.getScreenCd() == null ? null : riskTable(filter.getScreenCd().charAt(0));
		if (kind != null) {
			delete("ficquot.deleteFICQ_M_" + kind, filter);
		}
		delete(factory().getQuotSectTermDelete(), filter);
		baseLog.debug("<- deleteQuotItemSection()");
	}

	public void changeQuotItemSection(Collection quotItemFilterVOList) {
		baseLog.debug("-> changeQuotItemSection()");
		for (Iterator it = quotItemFilterVOList.iterator(); it.hasNext();) {
			QuotItemFilterVO item = (QuotItemFilterVO) it.next();
			// Flagged items are deleted together with their children. The other items run the two
			// _itemno update statements, with the item VO itself as the parameter.
			if (item.isDeleteFlag()) {
				QuotFilterVO filter = filterOf(item, item.getItemNo(), item.getSectionNo());
				// The screen code is copied so that deleteQuotItemSection can choose the risk
				// table.
				filter.setScreenCd(item.getScreenCd());
				deleteQuotItemSection(filter);
			} else {
				update("ficquot.updateFICQ_M_ITEM_itemno", item);
				update(factory().getQuotSectTermUpdate(), item);
			}
		}
		baseLog.debug("<- changeQuotItemSection()");
	}

	public QuotRiskVO findQuotRiskVO(QuotFilterVO filter) {
		baseLog.debug("-> findQuotRiskVO()");
		QuotRiskVO risk = null;
		// The filter must carry a screen code: null throws NullPointerException here, and codes
		// outside '1' to '3' return null.
		switch (filter.getScreenCd().charAt(0)) {
		case '1':
			// The vehicle row is copied onto a factory vehicle VO, and its drivers are then loaded
			// and copied the same way; a missing vehicle row skips the driver query.
			risk = (QuotRiskVO) toFactoryVO(findRow(baseSql().SELECTFICQ_M_VEHICLE_pkey, filter), factory().getQuotVehicleVO());
			if (risk != null) {
				List drivers = new ArrayList();
				for (Iterator it = findAll(baseSql().SELECT_FICQ_M_DRIVER, filter).iterator(); it.hasNext();) {
					drivers.add(toFactoryVO(it.next(), factory().getQuotDriverVO()));
				}
				((QuotVehicleVO) risk).setQuotDriverVOList(drivers);
			}
			break;
		case '2':
			risk = (QuotRiskVO) toFactoryVO(findRow(factory().getQuotMarineVORiskSelect(), filter), factory().getQuotMarineVO());
			break;
		case '3':
			risk = (QuotRiskVO) toFactoryVO(findRow(factory().getQuotPaRiskSelect(), filter), factory().getQuotPAVO());
			break;
		default:
			break;
		}
		baseLog.debug("<- findQuotRiskVO()");
		return risk;
	}

	public void updateQuotRisk(QuotRiskVO quotRiskVO, char screenCd) {
		baseLog.debug("-> updateQuotRisk()");
		// A screen code outside '1' to '3' skips the risk update, but a vehicle risk still has its
		// drivers replaced.
		String kind = riskTable(screenCd);
		if (kind != null) {
			update("ficquot.updateToFICQ_M_" + kind, quotRiskVO);
		}
		if (quotRiskVO instanceof QuotVehicleVO) {
			// Drivers are keyed from the risk itself, so the risk needs its item and section
			// numbers set first, as stampRisk does.
			QuotFilterVO filter = filterOf(quotRiskVO, quotRiskVO.getItemNo(), quotRiskVO.getSectionNo());
			delete("ficquot.deleteFICQ_M_DRIVER", filter);
			Collection drivers = stamp(((QuotVehicleVO) quotRiskVO).getQuotDriverVOList(), quotRiskVO);
			if (drivers != null) {
				for (Iterator it = drivers.iterator(); it.hasNext();) {
					QuotDriverVO driver = (QuotDriverVO) it.next();
					driver.setItemNo(quotRiskVO.getItemNo());
					driver.setSectionNo(quotRiskVO.getSectionNo());
				}
			}
			insertAll("ficquot.insertToFICQ_M_DRIVER", drivers);
		}
		baseLog.debug("<- updateQuotRisk()");
	}

	public void updateAllQuotCoverages(Collection quotCoverageVOList, QuotFilterVO filter) {
		baseLog.debug("-> updateAllQuotCoverages()");
		// The rows are not stamped here, so the caller must supply them already keyed; the delete
		// by filter runs first so that the inserted rows survive.
		delete("ficquot.deleteFICQ_M_COVERAGE", filter);
		insertAll("ficquot.insertToFICQ_M_COVERAGE", quotCoverageVOList);
		baseLog.debug("<- updateAllQuotCoverages()");
	}

	public Collection findAllQuotInstallments(QuotFilterVO filter) {
		return findAll("ficquot.selectFICQ_M_INSTALLMENT", filter);
	}
}
