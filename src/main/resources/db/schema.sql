-- The tables of the embedded H2 database that stands in for the production database, one section a module.
-- It runs once, when the data source starts.

-- == base ==

-- == fd ==
CREATE TABLE FD_AUX_BANK_HDR (
	BANK_CODE VARCHAR(10) NOT NULL PRIMARY KEY,
	BANK_NAME_CODE VARCHAR(10),
	BANK_NAME_DESC VARCHAR(100),
	STATUS VARCHAR(10),
	RATING VARCHAR(10),
	HO_FD_PLMNT_LMT DECIMAL(18,2)
);

-- == party ==

-- == uw ==

-- == quot ==

-- == claims ==

-- == acnt ==

-- == ri ==

-- == df ==
