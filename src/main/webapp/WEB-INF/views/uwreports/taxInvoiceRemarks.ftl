<html>
<head><title>Tax invoice remarks</title></head>
<body>
<h2>Tax invoice remarks</h2>
<ul><#list remarksList?if_exists as r><li>${(r.copyTypeCd)?default("")?html} ${(r.copyTypeDesc)?default("")?html}</li></#list></ul>
</body>
</html>
