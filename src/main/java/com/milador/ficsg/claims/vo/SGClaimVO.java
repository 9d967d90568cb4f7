/*
 * Extends the base claim value object so its header is an SGClaimHeaderVO. The claim-wide claim
 * number setter also updates the header. The authorised reserve is totalled from movement base
 * amounts, chosen by movement type.
 */
package com.milador.ficsg.claims.vo;

import com.milador.fic.claims.vo.ClaimVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Claims VO extended with fields related to SG claims.
 */
public class SGClaimVO extends ClaimVO {  
    private static final long serialVersionUID = 1L;
    private Collection dfCoInFacClaimsRICompanyHeaderVOList = new ArrayList(); 
    
    public SGClaimVO() {
        super();
        // Replaces the inherited header after the base constructor runs, so SG header fields exist
        // on every new instance.
        claimHeaderVO = new SGClaimHeaderVO(); 
    }           
    
    public void setClaimNo4All(String claimNo) {
    	super.setClaimNo4All(claimNo); 
    	// Also writes the claim number onto the header; the null check skips this if the header
    	// was cleared.
    	if(claimHeaderVO!=null)
    		claimHeaderVO.setClaimNo(claimNo);
    }
     
    
    public Collection getDfCoInFacClaimsRICompanyHeaderVOList() {
		return dfCoInFacClaimsRICompanyHeaderVOList;
	}
	public void setDfCoInFacClaimsRICompanyHeaderVOList(
			Collection dfCoInFacClaimsRICompanyHeaderVOList) {
		this.dfCoInFacClaimsRICompanyHeaderVOList = dfCoInFacClaimsRICompanyHeaderVOList;
	}  
	
	public BigDecimal getAuthReserveAmtBD() {
		BigDecimal lossReserve = new BigDecimal(0);
		BigDecimal expenseReserve = new BigDecimal(0);
		// Movement types outside this list return zero. RC and AD are matched case-sensitively;
		// the others match in any case.
		if("NC".equalsIgnoreCase(getMvmtType()) || "OC".equalsIgnoreCase(getMvmtType()) || "PY".equalsIgnoreCase(getMvmtType())
				|| "RO".equalsIgnoreCase(getMvmtType()) || "RC".equals(getMvmtType())
				|| "AD".equals(getMvmtType()) || "RV".equalsIgnoreCase(getMvmtType())){ 
			
			// For PY, only the MVTR bases count, as absolute values: loss -100 and expense -20
			// give 120. Other listed types add the MVOB and MVTR bases with their signs kept.
			if("PY".equalsIgnoreCase(getMvmtType())){
				lossReserve = getMVTRLossBase().abs();
				expenseReserve = getMVTRExpenseBase().abs();
			}else{
				lossReserve = getMVOBLossBase();
				lossReserve = lossReserve.add(getMVTRLossBase());
				
				expenseReserve = getMVOBExpenseBase();
				expenseReserve = expenseReserve.add(getMVTRExpenseBase());
				
			}
               
        }
		lossReserve = lossReserve.add(expenseReserve);
		return lossReserve;
	}   
}
