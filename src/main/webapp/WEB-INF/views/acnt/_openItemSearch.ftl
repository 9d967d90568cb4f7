<#-- the kinds of open item a voucher looks for (premium unless claims are ticked, direct unless another kind is) and the claim -->
<input type="checkbox" name="voucher.selectPremium" value="true"<#if v.selectPremium || !v.selectClaims> checked</#if>/> premium
<input type="checkbox" name="voucher.selectClaims" value="true"<#if v.selectClaims> checked</#if>/> claims
<input type="checkbox" name="voucher.selectDirect" value="true"<#if v.selectDirect || !v.selectPremium && !v.selectClaims> checked</#if>/> direct
Claim no <input name="voucher.claimNo" value="${(v.claimNo)?default("")?html}"/>
