package com.milador.ficsg.quot.services.vo;

import com.milador.fic.quot.services.vo.QuotFilterVO;

import java.util.Date;

/**
 * Report detail value object built on QuotFilterVO, carrying activity, milestone, event and
 * dispatch data for one report line. Every field starts as null.
 */
public class SGQuotReportDetailVO extends QuotFilterVO {
    private String activity;

    private Date activitydate;

    /**
     * Day count kept as text; callers must parse it and handle null or non-numeric values.
     */
    private String noOfDays;

    private String remarks;

    private Date enqReceiveDate;

    private Date acceptanceOfQuot;

    private Date confirmationOfCover;
    
    private Date dispatchDate;
    
    /**
     * The event from and to dates are stored independently; no ordering between them is checked.
     */
    private Date eventToDate;
    
    private Date eventFromDate;
    
    private String refEventId;
    
    private String mileStoneId;
    
    /**
     * Allowed event days held as text, like noOfDays, so parsing is left to callers.
     */
    private String noOfEventDaysallows;
    
    private String dispatchMode;
    
    private String docPrintType;
    
    private String partyType;
    
   	/**
	 * @return Returns the noOfEventDaysallows.
	 */
	public String getNoOfEventDaysallows() {
		return noOfEventDaysallows;
	}

	/**
	 * @param noOfEventDaysallows The noOfEventDaysallows to set.
	 */
	public void setNoOfEventDaysallows(String noOfEventDaysallows) {
		this.noOfEventDaysallows = noOfEventDaysallows;
	}

    /**
	 * @return Returns the mileStoneId.
	 */
	public String getMileStoneId() {
		return mileStoneId;
	}

	/**
	 * @param mileStoneId The mileStoneId to set.
	 */
	public void setMileStoneId(String mileStoneId) {
		this.mileStoneId = mileStoneId;
	}

	/**
	 * @return Returns the refEventId.
	 */
	public String getRefEventId() {
		return refEventId;
	}

	/**
	 * @param refEventId The refEventId to set.
	 */
	public void setRefEventId(String refEventId) {
		this.refEventId = refEventId;
	}

	
	/**
	 * @return Returns the dispatchDate.
	 */
	public Date getDispatchDate() {
		return dispatchDate;
	}

	/**
	 * @param dispatchDate The dispatchDate to set.
	 */
	public void setDispatchDate(Date dispatchDate) {
		this.dispatchDate = dispatchDate;
	}

	public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public Date getActivitydate() {
        return activitydate;
    }

    public void setActivitydate(Date activitydate) {
        this.activitydate = activitydate;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    /**
     * The parameter is named noDays but is stored in noOfDays unchanged.
     */
    public void setNoOfDays(String noDays) {
        this.noOfDays = noDays;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @return Returns the acceptanceOfQuot.
     */
    public Date getAcceptanceOfQuot() {
        return acceptanceOfQuot;
    }

    /**
     * @param acceptanceOfQuot The acceptanceOfQuot to set.
     */
    public void setAcceptanceOfQuot(Date acceptanceOfQuot) {
        this.acceptanceOfQuot = acceptanceOfQuot;
    }

    /**
     * @return Returns the confirmationOfCover.
     */
    public Date getConfirmationOfCover() {
        return confirmationOfCover;
    }

    /**
     * @param confirmationOfCover The confirmationOfCover to set.
     */
    public void setConfirmationOfCover(Date confirmationOfCover) {
        this.confirmationOfCover = confirmationOfCover;
    }

    /**
     * @return Returns the enqReceiveDate.
     */
    public Date getEnqReceiveDate() {
        return enqReceiveDate;
    }

    /**
     * @param enqReceiveDate The enqReceiveDate to set.
     */
    public void setEnqReceiveDate(Date enqReceiveDate) {
        this.enqReceiveDate = enqReceiveDate;
    }

		/**
		 * @return Returns the eventFromDate.
		 */
		public Date getEventFromDate() {
			return eventFromDate;
		}
		/**
		 * @param eventFromDate The eventFromDate to set.
		 */
		public void setEventFromDate(Date eventFromDate) {
			this.eventFromDate = eventFromDate;
		}
		/**
		 * @return Returns the eventToDate.
		 */
		public Date getEventToDate() {
			return eventToDate;
		}
		/**
		 * @param eventToDate The eventToDate to set.
		 */
		public void setEventToDate(Date eventToDate) {
			this.eventToDate = eventToDate;
		}
		/**
		 * @return Returns the dispatchMode.
		 */
		public String getDispatchMode() {
			return dispatchMode;
		}
		/**
		 * @param dispatchMode The dispatchMode to set.
		 */
		public void setDispatchMode(String dispatchMode) {
			this.dispatchMode = dispatchMode;
		}
			/**
			 * @return Returns the docPrintType.
			 */
			public String getDocPrintType() {
				return docPrintType;
			}
			/**
			 * @param docPrintType The docPrintType to set.
			 */
			public void setDocPrintType(String docPrintType) {
				this.docPrintType = docPrintType;
			}

			/**
			 * @return Returns the partyType.
			 */
			public String getPartyType() {
				return partyType;
			}

			/**
			 * @param partyType The partyType to set.
			 */
			public void setPartyType(String partyType) {
				this.partyType = partyType;
			}
}
